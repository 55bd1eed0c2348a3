#!/bin/sh
# usage: make-framework-extra.sh ANDROID_ALL_JAR OUT_APK
# Debian's framework-res.apk is API 29; AAR resources reference newer framework attributes and colors
# (android:lStar, @android:color/system_neutral1_600, ...) and aapt v1 cannot read the API 35
# resources.arsc inside android-all. So build a tiny extra "android" package (id 0x01, aapt -x)
# declaring each android.R.attr/color/dimen of android-all that framework-res lacks, with the real
# public ids from android-all, and pass it as a second -I to aapt.
set -e
jar=$1; out=$2
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
[ -f "$out" ] && [ "$out" -nt "$jar" ] && [ "$out" -nt "$0" ] && exit 0
tmp=$(mktemp -d)
mkdir -p "$tmp/res/values"
aapt dump resources "$FRAMEWORK" > "$tmp/dump.txt"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  for type in attr color dimen; do
    sed -n "s/.*spec resource 0x[0-9a-f]* android:$type\/\([A-Za-z0-9_]*\).*/\1/p" "$tmp/dump.txt" | sort -u > "$tmp/have.txt"
    javap -constants -classpath "$jar" "android.R\$$type" | sed -n 's/.*public static final int \([A-Za-z0-9_]*\) = \([0-9]*\);.*/\1 \2/p' | sort > "$tmp/all.txt"
    join -v1 "$tmp/all.txt" "$tmp/have.txt" | while read name id; do
      case $type in
        attr) printf '  <attr name="%s" format="reference|string|integer|boolean|color|float|dimension|fraction|enum|flags"/>\n' "$name" ;;
        color) printf '  <color name="%s">#ff808080</color>\n' "$name" ;;
        dimen) printf '  <dimen name="%s">0dp</dimen>\n' "$name" ;;
      esac
      printf '  <public type="%s" name="%s" id="0x%08x"/>\n' "$type" "$name" "$id"
    done
  done
  echo '</resources>'
} > "$tmp/res/values/extra.xml"
printf '<?xml version="1.0" encoding="utf-8"?>\n<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n' > "$tmp/AndroidManifest.xml"
mkdir -p "$(dirname "$out")"
aapt package -f -x -M "$tmp/AndroidManifest.xml" -S "$tmp/res" -F "$out"
echo "framework-extra: $(grep -c '<public' "$tmp/res/values/extra.xml") resources added"
rm -rf "$tmp"
