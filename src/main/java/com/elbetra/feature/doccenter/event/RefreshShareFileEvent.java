package com.elbetra.feature.doccenter.event;

import java.io.Serializable;

/**
 * @EVENT 刷新共享文件事件
 */
public class RefreshShareFileEvent implements Serializable {
}
