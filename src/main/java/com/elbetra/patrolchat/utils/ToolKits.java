/*
 * Static helpers shared across the app: JSON conversion with Gson, file MD5 hashing, TextView icon
 * placement, a fatal-error dialog that logs the user out, date and email helpers, a custom
 * centered toast, dp/px conversion, a case-insensitive File name comparator, and bitmap rounding.
 * The methods are independent of one another except that toRound delegates to
 * getRoundedCornerBitmap. Most expect a live Context and must run where UI work is allowed.
 */
package com.elbetra.patrolchat.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.selsatec.android.widget.WidgetUtils;
import com.selsatec.android.widget.alert.AlertDialogEva;
import com.google.gson.Gson;
import com.elbetra.main.activity.LoginActivity;
import com.elbetra.patrolchat.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.codec.digest.DigestUtils;

public class ToolKits {
	public static final String TAG = ToolKits.class.getSimpleName();

	/**
	 * 将对象转换成json文本。
	 * 
	 * @param dt
	 * @return
	 */
	public static String toJSON(Object dt) {
		if (dt == null)
			return null;

		// A String is returned as is, not JSON-quoted, so "abc" stays abc rather than becoming
		// "\"abc\"".
		if (dt instanceof String) {
			return (String) dt;
		} else {
			Gson gson = new Gson();
			return gson.toJson(dt);
		}
	}

	public static String getFileMD5(String filename) {
		String value = null;
		Log.i(TAG, "【开始计算MD5】文件的md5码：" + filename);
		FileInputStream in = null;
		try {
			long begin = System.currentTimeMillis();
			in = new FileInputStream(filename);
			// md5Hex reads the stream to its end and gives a 32-character lowercase hex digest; a
			// missing or unreadable file leaves value null, and the stream is closed in finally
			// either way.
			value = DigestUtils.md5Hex(in);
			Log.i(TAG,
					"【开始计算MD5】计算文件" + filename + "的md5码完成，md5=" + value + "，耗时："
							+ (System.currentTimeMillis() - begin) + " ms!");
		} catch (Exception e) {
			Log.e(TAG, e.getMessage(), e);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					Log.e(TAG, e.getMessage(), e);
				}
			}
		}
		return value;
	}

	/**
	 * 用于为一个TextView设置左侧的图片。
	 * 
	 * @param context
	 * @param drawableId
	 * @param tv
	 */
	public static void setDrawLeft(Context context, int drawableId, TextView tv) {
		Drawable drawable_left = context.getResources().getDrawable(drawableId);

		// setCompoundDrawables draws nothing unless bounds are set, so the icon is sized to its
		// minimum width and height here.
		drawable_left.setBounds(0, 0, drawable_left.getMinimumWidth(),
				drawable_left.getMinimumHeight());

		tv.setCompoundDrawables(drawable_left, null, null, null);
	}

	/**
	 * 遇到致命错误标识时，通常要弹出一个对话框提示用户此种情况时，请他重新启动APP。
	 * 
	 * @param caller
	 */
	public static void fetalErrorAlert(Context caller) {
		if (caller == null)
			return;

		new AlertDialogEva.Builder(caller)
				.setTitle(caller.getResources().getString(R.string.general_prompt))
				.setMessage("很遗憾，出现不可恢复故障，请退出APP后再试。")
				.setPositiveButton(caller.getResources().getString(R.string.general_ok)
						, (dialog, which) -> {
                    try {
                        // Pressing OK logs out without asking again; any exception from the logout
                        // is only logged so the dialog click cannot crash.
                        LoginActivity.doLogoutNoConfirm(caller, true);
                    } catch (Exception e) {
                        Log.e(TAG, e.getMessage(), e);
                    }
                }).show();
	}

	/** 获取时间戳. */
	public static long getTimeStamp() {
		return System.currentTimeMillis();
	}

	/** 获取日期. */
	public static String getDate() {
		// Formats today in the device's default time zone, e.g. "2024-03-05" style with
		// zero-padded month and day.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
		return formatter.format(curDate);
	}

	/**
	 * 用正则表达式判断邮箱的合法性
	 * 
	 * @param email
	 * @return
	 */
	public static boolean isEmail(String email) {
		String str = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
		Pattern p = Pattern.compile(str);
		Matcher m = p.matcher(email);
		return m.matches();
	}
	
	public static void showCommonTosat(Context caller, boolean isRight, String text, int duration)
	{
		LayoutInflater infalter = LayoutInflater.from(caller);
		View v = infalter.inflate(R.layout.common_toast, null);

		TextView text1 = (TextView) v.findViewById(R.id.common_toast_text);
		text1.setText(text);

		// isRight picks the tick-style or cross-style image shown above the message; bounds are
		// set because setCompoundDrawables needs them.
		int resname = isRight?R.drawable.common_toast_image_right:R.drawable.common_toast_image_wrong;
		Drawable drawable_top = caller.getResources().getDrawable(resname);
		drawable_top.setBounds(0, 0, drawable_top.getMinimumWidth(), drawable_top.getMinimumHeight());
		text1.setCompoundDrawables(null, drawable_top, null,null);  
		
	    final Toast toast = new Toast(caller);
	    //设置Toast要显示的位置：垂直居中，无偏移
	    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);  
	    toast.setDuration(duration);  
	    toast.setView(v);  
	    toast.show();
	}
	
	/**
	 * Identical to the String overload except the text is a string resource id resolved by
	 * setText.
	 */
	public static void showCommonTosat(Context caller, boolean isRight, int text, int duration)
	{
		LayoutInflater infalter = LayoutInflater.from(caller);
		View v = infalter.inflate(R.layout.common_toast, null);

		TextView text1 = (TextView) v.findViewById(R.id.common_toast_text);
		text1.setText(text);

		int resname = isRight?R.drawable.common_toast_image_right:R.drawable.common_toast_image_wrong;
		Drawable drawable_top = caller.getResources().getDrawable(resname);
		drawable_top.setBounds(0, 0, drawable_top.getMinimumWidth(), drawable_top.getMinimumHeight());
		text1.setCompoundDrawables(null, drawable_top, null,null);  
		
	    final Toast toast = new Toast(caller);
	    //设置Toast要显示的位置：垂直居中，无偏移
	    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);  
	    toast.setDuration(duration);  
	    toast.setView(v);  
	    toast.show();
	}

	public static int dip2px(Context context, float dpValue) {
	      final float scale = context.getResources().getDisplayMetrics().density;
	      // Adding 0.5 before truncating rounds to nearest for positive values: at density 2.0,
	      // 10.3 dp gives 20.6 + 0.5 = 21.1, so 21 px.
	      return (int) (dpValue * scale + 0.5f);
	}
	
    /** 
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp 
     */  
    public static int px2dip(Context context, float pxValue) {  
        final float scale = context.getResources().getDisplayMetrics().density;  
        return (int) (pxValue / scale + 0.5f);  
    }  

	public static class FileNameComparator implements Comparator<File>
	{
	    public int compare( File file, File newFile ) {
	        // When either file or name is null the pair is treated as equal (0) instead of
	        // throwing, so such entries keep no defined place in a sort.
	        if ( file != null && file.getName() != null && newFile != null && newFile.getName() != null ) {
	            return file.getName().compareToIgnoreCase( newFile.getName() );
	        }
	    	else {
	            return 0;
	        }
	    }
	}
	
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float roundPx) { 
	    Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap 
	            .getHeight(), Bitmap.Config.ARGB_8888); 
	 
	    Canvas canvas = new Canvas(output); 
	 
	    final Paint paint = new Paint(); 
	    final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap 
	            .getHeight()); 
	    final RectF rectF = new RectF(rect); 
	 
	    canvas.drawARGB(0, 0, 0, 0); 
	    // roundPx divides the size rather than being a radius: a 100×80 bitmap with roundPx 2 gets
	    // radii 50 and 40, giving an ellipse that fills the image.
	    canvas.drawRoundRect(rectF, (bitmap.getWidth() / roundPx), (bitmap.getHeight() / roundPx), paint); 
	 
	    // SRC_IN keeps source pixels only where the rounded shape was drawn, so everything outside
	    // the shape stays transparent.
	    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN)); 
	    canvas.drawBitmap(bitmap, rect, rect, paint); 
	 
	    return output; 
	} 
    
    public static Bitmap toRound(Context context, Bitmap b)
    {
    	try {
    		// Passing 2 makes the radii half the width and height, so the avatar becomes a circle
    		// or ellipse; a null bitmap returns null. Running out of memory shows a warning toast
    		// and also returns null.
    		return b != null?ToolKits.getRoundedCornerBitmap(b, 2):null;
    	} catch (OutOfMemoryError e) {
    		WidgetUtils.showToast(context, "世界频道中处理用户头像变圆角时因内存不足而没有继续。", WidgetUtils.ToastType.WARN);
    		Log.w(TAG, e);
    	}
    	return null;
    }
}
