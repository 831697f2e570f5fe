#!/bin/sh
# Staged build: mirror src/main/java into $2/src-in (and src/test/java into $2/test-in) as
# symbolic links, leaving out every path listed in build/excluded.txt (one path under
# src/main/java a line, or test/<path under src/test/java> for a test; # starts a comment).
# javac and kotlinc compile only those trees, so a left-out file is invisible to both.
# $1 = project root, $2 = app/target
set -e
ROOT=$(cd "$1" && pwd); OUT="$2/src-in"
rm -rf "$OUT"; mkdir -p "$OUT"
cd "$ROOT/src/main/java"
find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort > "$2/all-sources.txt"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$ROOT/build/excluded.txt" | sort -u > "$2/excluded-sources.txt"
comm -23 "$2/all-sources.txt" "$2/excluded-sources.txt" | while read -r f; do
  mkdir -p "$OUT/$(dirname "$f")"; ln -s "$ROOT/src/main/java/$f" "$OUT/$f"
done
T="$2/test-in"; rm -rf "$T"; mkdir -p "$T"
cd "$ROOT/src/test/java"
find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./#test/#' | sort | comm -23 - "$2/excluded-sources.txt" | sed 's#^test/##' | while read -r f; do
  mkdir -p "$T/$(dirname "$f")"; ln -s "$ROOT/src/test/java/$f" "$T/$f"
done
