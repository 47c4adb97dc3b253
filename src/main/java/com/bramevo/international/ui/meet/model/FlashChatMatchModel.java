/*
 * Serializable holder for a match response: bean balance, base and consumed beans, a remaining
 * count, and nested country and role entries that each carry a bean amount and a filter string.
 */
package com.bramevo.international.ui.meet.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;

@NotProguard
public class FlashChatMatchModel implements Serializable {
  public int balanco_beans;
  
  public int base;
  
  public int consume_beans;
  
  public CountryModel country;
  
  public int remain_num;
  
  public RoleModel role;
  
  /**
   * remain_num is the only field exposed through a getter.
   */
  public int getRemainNum() {
    return this.remain_num;
  }
  
  public class CountryModel implements Serializable {
    public int beans;
    
    public String filter;
  }
  
  public class RoleModel implements Serializable {
    public int beans;
    
    public String filter;
  }
}
