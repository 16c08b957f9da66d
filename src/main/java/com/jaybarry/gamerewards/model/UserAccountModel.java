/*
 * Holds one user's account fields, named like the keys of the user document (name, points,
 * invitedTo, acstatus). Only invitedTo has a setter and a default, an empty list. The other fields
 * stay null or 0 unless something fills them by reflection.
 */
package com.jaybarry.gamerewards.model;

import java.util.ArrayList;
import java.util.List;

public class UserAccountModel {
    private String name, email, acstatus;
    private long points, userswithdraw;
    private List<String> invitedTo = new ArrayList<>();

    public String getName() { return name; }

    public String getEmail() { return email; }

    public long getPoints() { return points; }

    public long getUserswithdraw() { return userswithdraw; }

    public List<String> getInvitedTo() { return invitedTo; }

    public void setInvitedTo(List<String> invitedTo) { this.invitedTo = invitedTo; }

    public String getAcstatus() { return acstatus; }
}
