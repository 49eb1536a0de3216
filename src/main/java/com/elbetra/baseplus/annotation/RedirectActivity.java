package com.elbetra.baseplus.annotation;

import com.elbetra.baseplus.BaseQMUIFragmentActivity;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 重定向注解
 * 在目标的fragment里面使用注解：
 * @RedirectActivity(目标的activity.class)
 *
 *
 * 重定向枢纽activity里面设置redirectContext进行跳转当中的转发
 * @Override
 * public void beforeRedirect(){
 *    redirectContext.context = this;
 *    super.beforeRedirect();
 * }
 *
 * @Override
 * public void afterRedirect(){
 *    redirectContext.context = null;
 *    super.afterRedirect();
 * }
 *
 */

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface RedirectActivity {
    // The activity class the annotated fragment is redirected to. It is kept at runtime so it can
    // be read by reflection.
    Class<? extends BaseQMUIFragmentActivity> value();
}
