#!/usr/bin/env bash
# Build step (run by maven-antrun in generate-sources): puts each AAR's classes on the class path,
# makes R for the app and the libraries with Debian's aapt, builds the resource apk and writes the
# test_config.properties that Robolectric reads.
set -euo pipefail
target="$1"; framework="$2"
base="$(cd "$(dirname "$0")/.." && pwd)"
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/res/com/android/tools"
res_args=(-S "$base/src/main/res")
packages="com.a3733.gamebox:cn.melsavio.libraries:com.mobile.auth"
for file in "$target"/aar-files/*.aar; do
  aar="$target/aar/$(basename "$file" .aar)"
  [ -d "$aar" ] || { mkdir -p "$aar"; unzip -o -q "$file" -d "$aar"; }
  if [ -f "$aar/classes.jar" ] && [ ! -f "$aar/.unpacked" ]; then
    # jiecao is built against the old support library: relocate its appcompat references to AndroidX
    case "$aar" in */jiecaovideoplayer-*) python3 "$base/build/relocate-support.py" "$aar/classes.jar" ;; esac
    unzip -o -q "$aar/classes.jar" -d "$target/classes" -x 'META-INF/*'
    for lib in "$aar"/libs/*.jar; do [ -f "$lib" ] && unzip -o -q "$lib" -d "$target/classes" -x 'META-INF/*'; done
    touch "$aar/.unpacked"
  fi
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res_args+=(-S "$aar/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages="$packages:$pkg"
  fi
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$target/generated-sources/r" -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
  -I "$framework" -F "$target/res/resources.ap_" --extra-packages "$packages"
cat > "$target/res/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/res/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.wxyx.gamebox
PROPS
