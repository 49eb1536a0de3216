/*
 * Orders camera sizes by width alone, ascending, so two sizes of equal width but different height
 * compare as equal.
 */
package com.elbetra.feature.fastpatrol.view;

import android.hardware.Camera;

import java.util.Comparator;

public class CameraSizeComparator implements Comparator<Camera.Size> {
    @Override
    public int compare(Camera.Size lhs, Camera.Size rhs) {
        if(lhs.width == rhs.width){
            return 0;
        }
        else if(lhs.width > rhs.width){
            return 1;
        }
        else{
            return -1;
        }
    }


}
