#!/usr/bin/env python3
"""usage: fix-aar-res.py RES_DIR
Rewrites aapt2-only syntax of an unpacked AAR's res/ so that aapt v1 reads it:
<macro name="m">V</macro> is dropped and each @macro/m is replaced by V; an <attr> named twice
in one <declare-styleable> is kept once, and one of the framework's loses its format; a <dimen> fraction becomes an <item type="dimen">; a layout's forward @id/ reference becomes @+id/."""
import os, re, sys

res = sys.argv[1]
files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith(".xml")]
macros = {}
MACRO = re.compile(r'<macro name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
for p in files:
    s = open(p, encoding="utf-8").read()
    for m in MACRO.finditer(s):
        macros[m.group(1)] = m.group(2).strip()


def dedupe(m):
    seen, out = set(), []
    for line in m.group(0).split("\n"):
        a = re.search(r'<attr [^>]*name="([^"]+)"[^>]*/>', line)
        if a:
            if a.group(1) in seen:
                continue
            seen.add(a.group(1))
        out.append(line)
    return "\n".join(out)


for p in files:
    s = open(p, encoding="utf-8").read()
    t = MACRO.sub("", s)
    for _ in range(3):
        t = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), t)
    t = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
    t = re.sub(r'(<attr) format="[^"]*" (name="android:)', r"\1 \2", t)
    t = re.sub(r"<declare-styleable[^>]*>.*?</declare-styleable>", dedupe, t, flags=re.S)
    if os.path.basename(os.path.dirname(p)).startswith("layout"):
        t = t.replace('"@id/', '"@+id/')
    if t != s:
        open(p, "w", encoding="utf-8").write(t)
