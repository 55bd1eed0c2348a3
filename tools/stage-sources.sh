#!/bin/sh
# usage: stage-sources.sh ROOT LIST OUT
# Copies into OUT the source files that LIST lets into the build. LIST holds one path a line,
# relative to ROOT: a folder (all below it) or a file is in; "-path" takes a folder or file out
# again; "#" starts a comment. The folder layout (package paths) is kept.
set -e
root=$1; list=$2; out=$3
rm -rf "$out"; mkdir -p "$out"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$list" | grep -v '^$' | grep -v '^-' | while read p; do
  (cd "$root" && find "$p" -type f \( -name '*.kt' -o -name '*.java' \))
done | sort -u > "$out.in"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$list" | grep '^-' | cut -c2- | while read p; do
  (cd "$root" && find "$p" -type f)
done | sort -u > "$out.out"
comm -23 "$out.in" "$out.out" | while read f; do
  rel=${f#src/main/java/}
  mkdir -p "$out/$(dirname "$rel")"
  cp "$root/$f" "$out/$rel"
done
echo "staged $(find "$out" -type f | wc -l) source files" >&2
