#!/bin/sh
# usage: flatten-aars.sh AAR_FILES_DIR AARS_OUT_DIR CLASSES_DIR
# Unpacks every *.aar of AAR_FILES_DIR into AARS_OUT_DIR/<name>/ (res/, AndroidManifest.xml, R.txt, ...)
# and merges its classes.jar and libs/*.jar into CLASSES_DIR. Skips AARs already unpacked (marker file).
set -e
src=$1; out=$2; classes=$3
mkdir -p "$out" "$classes"
for aar in "$src"/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  d="$out/$name"
  if [ -f "$d/.unpacked" ] && [ "$d/.unpacked" -nt "$aar" ]; then continue; fi
  rm -rf "$d"; mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  # aapt v1 does not know aapt2's <id name="x"/> shorthand: rewrite to <item type="id" name="x"/>
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    python3 "$(dirname "$0")/fix-aar-res.py" "$d/res"
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$classes"
  done
  touch "$d/.unpacked"
done
rm -f "$classes/META-INF/MANIFEST.MF"
