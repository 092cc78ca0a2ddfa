#!/usr/bin/env bash
# Turns the AARs that Maven copied into TARGET/aar into something plain Maven can use, then
# compiles the Android resources with Debian's aapt.
#   apt-get install -y aapt android-framework-res unzip
# Usage: android-prep.sh TARGET_DIR MANIFEST APP_RES_DIR FRAMEWORK_RES_APK [ASSETS_DIR]
#  - TARGET/aar/*.aar   -> unpacked to TARGET/aars/<name>/; classes.jar + libs/*.jar
#                          extracted into TARGET/classes (so javac and surefire see them)
#  - aapt: TARGET/resources.ap_ (resources.arsc + binary manifest; Robolectric's
#          android_resource_apk; also holds ASSETS_DIR if it exists) and
#          TARGET/generated-sources/r/**/R.java for the app package and every library
#          package that has resources, all with the same ids.
set -euo pipefail
shopt -s nullglob
target=$1 manifest=$2 app_res=$3 framework=$4 assets=${5:-}

for tool in aapt unzip; do
  command -v "$tool" >/dev/null || { echo "android-prep.sh: $tool not found; run: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$framework" ] || { echo "android-prep.sh: $framework not found; run: apt-get install -y android-framework-res" >&2; exit 1; }

classes=$target/classes
mkdir -p "$classes"
rm -rf "$target/aars"
for aar in "$target"/aar/*.aar; do
  dir=$target/aars/$(basename "$aar" .aar)
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    # the jars' META-INF holds only uniquely named *.version files and MANIFEST.MF: extract as is
    if [ -f "$jar" ]; then unzip -qq -o "$jar" -d "$classes"; fi
  done
done

res_args=(-S "$app_res")   # first -S wins on duplicates: app before libraries
extra_pkgs=()
for dir in "$target"/aars/*/; do
  dir=${dir%/}
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  # a library with a non-empty R.txt uses its own R class at run time
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && extra_pkgs+=("$pkg")
  fi
done

r_out=$target/generated-sources/r
rm -rf "$r_out"; mkdir -p "$r_out"
extra=$(printf '%s\n' "${extra_pkgs[@]}" | sort -u | paste -sd: -)
asset_args=()
if [ -n "$assets" ] && [ -d "$assets" ]; then asset_args=(-A "$assets"); fi
set -x
aapt package -f -m --auto-add-overlay \
  -M "$manifest" "${res_args[@]}" "${asset_args[@]}" -I "$framework" \
  -J "$r_out" ${extra:+--extra-packages "$extra"} \
  -F "$target/resources.ap_"
# the committed src/main/java/com/galnovik/doctor/Manifest.java stands for aapt's own
rm -f "$r_out/com/galnovik/doctor/Manifest.java"
