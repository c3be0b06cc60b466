#!/usr/bin/env bash
# Builds the app for the JVM and runs Maven with the given goals (default: test); `./build.sh start`
# starts the program's launcher activities under Robolectric (src/start/java/.../LauncherScreens).
# Maven puts no AAR on a class path, so this first copies the AndroidX AARs, merges their
# classes into build/aar-classes.jar (the pom's "android" profile puts it on the class path),
# links the app's resources with theirs through Debian's aapt into R classes (build/gen) and a
# resource package, and tells Robolectric where they are (build/test-config).
set -euo pipefail
cd "$(dirname "$0")"
B=build
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

if [ ! -f $B/aar-classes.jar ] || [ pom.xml -nt $B/aar-classes.jar ]; then
  rm -rf $B/aar $B/aar-classes
  mvn -q -B dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory=$B/aar -P '!android'
  mkdir -p $B/aar-classes
  for a in $B/aar/*.aar; do
    d=${a%.aar}; mkdir -p "$d"; unzip -q -o "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qq -o "$j" -d $B/aar-classes -x 'META-INF/*' >/dev/null 2>&1 || true
    done
  done
  (cd $B/aar-classes && jar cf ../aar-classes.jar .)
fi

# resources: the app's, linked with each AAR's own
res=(-S src/main/res) pkgs=()
for d in $B/aar/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -d "$d/res" ] && pkgs+=("$p")
done
rm -rf $B/gen; mkdir -p $B/gen $B/test-config/com/android/tools
aapt package -f -m -J $B/gen -M src/main/AndroidManifest.xml "${res[@]}" \
  --auto-add-overlay --custom-package com.velvotor.phonealarm \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -I $FRAMEWORK -F $B/app.ap_ 2>&1 | grep -v '^warning\|^  *$' || true
[ -f $B/app.ap_ ] || { echo "aapt failed" >&2; exit 1; }
cat > $B/test-config/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$B/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.velvotor.phonealarm
PROPS

if [ "${1:-}" = start ]; then
  # starts the launcher activities: their texts are printed, their screenshots land in target/screens/
  exec mvn -B -q test -Dtest=LauncherScreens -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false \
    -Dsurefire.useFile=false
fi
exec mvn -B "${@:-test}"
