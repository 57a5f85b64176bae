// Stand-in for ShareSDK's third-party sign-in UserInfo: the profile a platform returns.
package cn.sharesdk.login;

public class UserInfo {
    public String userId;
    public String userName;
    public String userIcon;
}
