#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the class path, and makes R and
# the resource table with Debian's aapt; then tells Robolectric where they are.
set -euo pipefail
root=$(pwd)
t="$root/target"
mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
res=() pkgs=()
for f in "$t"/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  d="$t/aar/$name"
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && (cd "$d" && jar xf "$f")
    [ -f "$d/classes.jar" ] && (cd "$t/classes" && jar xf "$d/classes.jar")
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
rm -rf "$t/classes/META-INF"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" --extra-packages "$extra" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=com.jaibhim_shayari_wishes_greetings
PROPS
