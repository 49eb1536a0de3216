/*
 * Carries a tag's text with two int values that the class only stores and returns, applying
 * nothing itself.
 */
package com.elbetra.feature.gljcollect.entity;

import java.io.Serializable;

public class TagVo implements Serializable {
        private String tagStr;
        /**
         * Primitive ints default to 0 when never set, so a reader can't tell an unset value from
         * an explicit 0.
         */
        private int txtColorRes;
        private int txtBgRes;

        public String getTagStr() {
            return tagStr;
        }

        public void setTagStr(String tagStr) {
            this.tagStr = tagStr;
        }

        public int getTxtColorRes() {
            return txtColorRes;
        }

        public void setTxtColorRes(int txtColorRes) {
            this.txtColorRes = txtColorRes;
        }

        public int getTxtBgRes() {
            return txtBgRes;
        }

        public void setTxtBgRes(int txtBgRes) {
            this.txtBgRes = txtBgRes;
        }
    }
