package com.elbetra.patrolchat.logic.more.avatar;

/**
 * Holder for showing the signed-in user's avatar on the "mine" page. MineFragment keeps a field
 * of this type but loads the avatar itself, so it carries nothing yet.
 */
public class ShowUserAvatar {
}
