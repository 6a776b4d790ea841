#!/bin/bash
# Android build step, run by the pom in generate-sources:
# unpacks the AARs that maven-dependency-plugin copied to target/aar/{main,test},
# puts their classes on the class paths, runs aapt to make R and the resource apk,
# and writes the file through which Robolectric finds the manifest and resources.
set -euo pipefail
FRAMEWORK_RES=${1:-/usr/share/android-framework-res/framework-res.apk}
T=target
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/aar/x

unpack() { # $1 = aar list folder, $2 = classes folder
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d=$T/aar/x/$(basename "$aar" .aar)
    if [ ! -f "$d/.done" ] || [ ! -f "$2/.aar-$(basename "$aar")" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
      for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$2"
      done
      touch "$d/.done" "$2/.aar-$(basename "$aar")"
    fi
  done
}
unpack $T/aar/main $T/classes
unpack $T/aar/test $T/test-classes

res_args=(-S src/main/res); pkgs=()
for aar in $T/aar/main/*.aar; do
  d=$T/aar/x/$(basename "$aar" .aar)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK_RES" \
  "${res_args[@]}" "${assets[@]}" --extra-packages "$extra" -J $T/generated-sources/r -F $T/resources.ap_

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.rennorex.doctor
PROPS
