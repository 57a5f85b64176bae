package com.a3733.gamebox.bean.local;

/**
 * One saved login on this device, listed on the login screen. The password is kept
 * Base64-encoded, as LoginHistory writes it.
 */
public class BeanUserLogin {

    public Long id; // row id, assigned by SQLite on insert
    public String username; // account name
    public String password; // Base64 of the password
    public String ivAvatar; // avatar url, "" when none
    public long loginMillis; // time of the last login, ms

    public BeanUserLogin() {
    }

    public BeanUserLogin(Long id, String username, String password, String ivAvatar, long loginMillis) {
        this.id = id;
        this.username = username;
        this.password = password;
        this.ivAvatar = ivAvatar;
        this.loginMillis = loginMillis;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getIvAvatar() {
        return ivAvatar;
    }

    public void setIvAvatar(String ivAvatar) {
        this.ivAvatar = ivAvatar;
    }

    public long getLoginMillis() {
        return loginMillis;
    }

    public void setLoginMillis(long loginMillis) {
        this.loginMillis = loginMillis;
    }
}
