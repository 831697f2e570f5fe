#!/bin/sh
# Unpack each target/aar-files/<artifactId>.aar into target/aar/<artifactId>/ and merge its
# classes.jar (+ libs/*.jar) into target/classes.  $1 = the android module's target dir.
set -e
cd "$1"
mkdir -p aar classes
for f in aar-files/*.aar; do
  d=aar/$(basename "$f" .aar)
  if [ "$d" -nt "$f" ]; then continue; fi            # already unpacked
  rm -rf "$d"; unzip -qo "$f" -d "$d"
  # aapt v1 knows no aapt2 <id name=".."/>, rejects a format on a framework attr and
  # forward @id references; rewrite those (in the AAR copies only)
  find "$d" -path '*/res/values*' -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
    -e 's/<attr format="[^"]*" name="android:\([^"]*\)"/<attr name="android:\1"/g' {} +
  find "$d" -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d classes; fi
  done
done
rm -rf classes/META-INF
