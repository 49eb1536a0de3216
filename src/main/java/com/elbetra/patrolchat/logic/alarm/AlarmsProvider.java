package com.elbetra.patrolchat.logic.alarm;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Entries of the message tab's list.
 */
public class AlarmsProvider {

    /**
     * One entry: its type (7 = help centre; 1, 2, 4, 6, 8, 9 = chat and notice kinds), title,
     * text, time, unread count, whether it is pinned, and for group chats the group's id.
     */
    public static class AlarmMessageDto {
        private int messageType;
        private String title;
        private String msgContent;
        private long date;
        private String flagNum;
        private boolean alwaysTop;
        private String extraObj_for_groupChatMessage;

        public int getMessageType() {
            return messageType;
        }

        public void setMessageType(int messageType) {
            this.messageType = messageType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public void setMsgContent(String msgContent) {
            this.msgContent = msgContent;
        }

        public void setDate(long date) {
            this.date = date;
        }

        /**
         * The time as "HH:mm" on the day itself, else "yyyy-MM-dd".
         */
        public String getDateHuman() {
            String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(date));
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
            return day.equals(today) ? new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(date)) : day;
        }

        public String getFlagNum() {
            return flagNum;
        }

        public boolean isAlwaysTop() {
            return alwaysTop;
        }

        public String getExtraObj_for_groupChatMessage() {
            return extraObj_for_groupChatMessage;
        }
    }
}
