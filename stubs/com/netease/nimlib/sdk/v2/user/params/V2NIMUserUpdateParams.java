// Stand-in for the IM SDK's V2 profile update (name and avatar; null leaves a field as it is).
package com.netease.nimlib.sdk.v2.user.params;

public class V2NIMUserUpdateParams {
    private String name;
    private String avatar;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
