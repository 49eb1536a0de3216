/*
 * Serializable user entry holding an id, a nickname and a checked flag; the flag starts false and
 * changes only through setCheck.
 */
package com.elbetra.feature.meetingrooms.entity;

import java.io.Serializable;

public class GljMeetingUser implements Serializable {

  private String uNickname;
  private String uId;
  private boolean isCheck;

  public boolean isCheck() {
    return isCheck;
  }

  public void setCheck(boolean check) {
    isCheck = check;
  }


  public String getuNickname() {
    return uNickname;
  }

  public void setuNickname(String uNickname) {
    this.uNickname = uNickname;
  }

  public String getuId() {
    return uId;
  }

  public void setuId(String uId) {
    this.uId = uId;
  }
}
