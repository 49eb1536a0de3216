package com.elbetra.feature.messagecenter.entity;

/**
 * Posted after messages were read: the portal fetches the unread count again.
 */
public class UpdateUnReadCountEvent {
}
