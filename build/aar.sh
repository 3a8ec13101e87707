#!/bin/bash
# Unpacks every .aar on a classpath file: its classes into a folder, its res for aapt.
set -e
cp_file=$1; dest=$2; mkdir -p "$dest" target/aar
tr ':' '\n' < "$cp_file" | grep '\.aar$' | while read -r aar; do
  d=target/aar/$(basename "$aar" .aar); mkdir -p "$d"
  unzip -qo "$aar" -d "$d"
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*values*' -name '*.xml' -exec perl -pi -e 's{<id name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g' {} +
  fi
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$dest" -x 'META-INF/*' >/dev/null 2>&1 || true; fi
done
