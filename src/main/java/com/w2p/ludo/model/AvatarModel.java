package com.w2p.ludo.model;

/**
 * One entry of the avatar picker: a drawable resource id taken from GameAssets.avatarIcons. Built
 * locally, never parsed from JSON.
 */
public class AvatarModel {

    int resourceId;

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
