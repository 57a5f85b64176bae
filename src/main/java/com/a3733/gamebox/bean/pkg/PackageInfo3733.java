/*
 * Pairs an installed Android PackageInfo with an app id, client id and client key inside a
 * BeanGame subclass that reports view type 13. toBeanGame turns it into a plain BeanGame with the
 * same id, title, package name and view type.
 */
package com.a3733.gamebox.bean.pkg;

import android.content.pm.PackageInfo;

import com.a3733.gamebox.bean.BeanGame;

public class PackageInfo3733 extends BeanGame {
    public int appId;

    public int clientId;
    public String clientKey;
    public PackageInfo pkgInfo;

    public PackageInfo3733() {
    }

    public PackageInfo3733(int appId, int clientId, String clientKey, PackageInfo pkgInfo) {
        this.appId = appId;
        this.clientId = clientId;
        this.clientKey = clientKey;
        this.pkgInfo = pkgInfo;
    }

    @Override
    public int getAppId() {
        return appId;
    }

    public int getClientId() {
        return clientId;
    }

    public String getClientKey() {
        return clientKey;
    }

    public PackageInfo getPkgInfo() {
        return pkgInfo;
    }

    @Override
    public int getViewType() {
        return 13;
    }

    @Override
    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    public void setPkgInfo(PackageInfo pkgInfo) {
        this.pkgInfo = pkgInfo;
    }

    /**
     * pkgInfo must be set before this call, since its packageName is read directly. The title
     * comes from the inherited getTitle, so it is empty unless it was set on this object first.
     */
    public BeanGame toBeanGame() {
        BeanGame beanGame = new BeanGame();
        beanGame.setAppId(appId);
        beanGame.setTitle(getTitle());
        beanGame.setPackageName(pkgInfo.packageName);
        beanGame.setViewType(13);
        return beanGame;
    }
}
