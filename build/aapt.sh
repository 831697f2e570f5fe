#!/bin/sh
# aapt v1: resources.ap_ (binary resources for Robolectric), R.java for the app and for every
# library package, and Robolectric's test_config.properties.
# $1 = project root, $2 = app/target, $3 = android/target/aar (unpacked AARs)
set -e
ROOT=$(cd "$1" && pwd); OUT=$2; AAR=$3; APP=com.szyy.chat   # $2 is absolute (Maven)
S=""; PKGS="com.mivara.chat app.chat.main com.app.login app"   # the app's module R packages
for d in "$AAR"/*/; do
  if [ -d "$d/res" ]; then S="$S -S $d/res"; fi
  if [ -s "$d/R.txt" ]; then PKGS="$PKGS $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"; fi
done
G="$OUT/generated-sources/r"; mkdir -p "$G" "$OUT/test-classes/com/android/tools"
# first -S wins (later ones are overlays): the app's res, then the AARs' (alphabetical)
aapt package -f -m --auto-add-overlay -M "$ROOT/src/main/AndroidManifest.xml" -S "$ROOT/src/main/res" $S \
  -A "$ROOT/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk -J "$G" -F "$OUT/resources.ap_"
# Library R classes (the AAR classes use them) as empty subclasses of the app R: same ids, the
# static fields are inherited. Much smaller than aapt --extra-packages (one full copy per package).
RJ="$G/$(echo $APP | tr . /)/R.java"
sed -i 's/public static final class/public static class/' "$RJ"
TYPES=$(sed -n 's/.*public static class \([a-z_]*\) {.*/\1/p' "$RJ")
for p in $PKGS; do
  mkdir -p "$G/$(echo "$p" | tr . /)"
  { echo "package $p; public final class R {"
    for t in $TYPES; do echo "  public static final class $t extends $APP.R.$t {}"; done
    echo "}"; } > "$G/$(echo "$p" | tr . /)/R.java"
done
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<EOF2
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP
android_merged_assets=$ROOT/src/main/assets
EOF2
