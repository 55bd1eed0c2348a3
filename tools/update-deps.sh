#!/bin/sh
# Re-resolve the AAR/JAR graph Gradle-style and rewrite the flat, pinned dependency lists in the POMs.
# The old support-library POMs that a few libraries name are not served and are left out.
set -e
cd "$(dirname "$0")"
python3 resolve_bom.py bom-roots.txt || true
for g in main test; do grep -v '<groupId>com.android.support</groupId>' deps-$g.xml > deps-$g.tmp; mv deps-$g.tmp deps-$g.xml; done
python3 inject.py ../deps/android-libs/pom.xml deps-main deps-main.xml
python3 inject.py ../deps/android-test-libs/pom.xml deps-test deps-test.xml
