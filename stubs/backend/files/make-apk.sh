#!/usr/bin/env bash
# Makes a small signed APK for the backend stand-in to serve as a game's download:
#   make-apk.sh <game id> <package name> <version code> <version name>
# (aapt from Debian's "aapt" package, keytool/jarsigner from the JDK). The backend serves every
# files/<game id>.apk as that game's down_a and gives the game the signing certificate's MD5;
# files/latest.apk (make-apk.sh latest com.wxyx.gamebox 1 1.0.0) is the app update's url.
set -eu
id="$1"; pkg="$2"; code="$3"; name="$4"
out="$(cd "$(dirname "$0")" && pwd)"
tmp="$(mktemp -d)"
cat > "$tmp/AndroidManifest.xml" <<XML
<?xml version="1.0" encoding="utf-8"?>
<manifest xmlns:android="http://schemas.android.com/apk/res/android"
    package="$pkg" android:versionCode="$code" android:versionName="$name">
    <application android:label="$id" />
</manifest>
XML
aapt package -f -M "$tmp/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk -F "$tmp/$id.apk"
keytool -genkeypair -keystore "$tmp/ks.jks" -storepass backend -keypass backend -alias game -keyalg RSA \
    -keysize 2048 -validity 36500 -dname "CN=Backend Stand-in Game"
jarsigner -keystore "$tmp/ks.jks" -storepass backend -digestalg SHA-256 -sigalg SHA256withRSA "$tmp/$id.apk" game
cp "$tmp/$id.apk" "$out/$id.apk"
rm -rf "$tmp"
