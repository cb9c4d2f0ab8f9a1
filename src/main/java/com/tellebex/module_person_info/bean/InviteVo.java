/*
 * Invitation data carrying one invite code and link plus lists of rule text and poster strings.
 */
package com.tellebex.module_person_info.bean;

import java.io.Serializable;
import java.util.List;

public class InviteVo implements Serializable {
    public String inviteCode;
    public List<String> inviteRule;
    public List<String> invitePoster;
    public String inviteUrl;
}
