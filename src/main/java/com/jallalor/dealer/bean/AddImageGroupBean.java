/*
 * Pairs a group name with a list of image URL strings; the constructor and setters store the list
 * reference as given, so later changes the caller makes to that list show through
 * getChildImageUrl.
 */
package com.jallalor.dealer.bean;

import java.util.List;

public class AddImageGroupBean {

    private String groupName;
    private List<String> childImageUrl;

    public AddImageGroupBean(String groupName, List<String> childImageUrl) {
        this.groupName = groupName;
        this.childImageUrl = childImageUrl;
    }

    public List<String> getChildImageUrl() {
        return childImageUrl;
    }

    public void setChildImageUrl(List<String> childImageUrl) {
        this.childImageUrl = childImageUrl;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
