#!/bin/bash
# Build step: links the app's resources with those of every unpacked AAR against Debian's framework-res.apk,
# writes R for the app and each library package, and the resource package Robolectric loads.
# Args: manifest app-res app-assets aars-dir gen-dir out.ap_
set -euo pipefail; manifest=$1 appres=$2 assets=$3 aars=$4 gen=$5 out=$6; S=() P=()
for d in "$aars"/*/; do d=${d%/}; [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  # aapt1 reads neither <id name=".."/> nor a format on an android: attr nor forward @id references
  find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g'
  find "$d/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
  S+=(-S "$d/res"); P+=("$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"); done
P+=(com.hyphenate.easeim)  # the IM module (stubs/java) reads its R from the app's resources
rm -rf "$gen"; mkdir -p "$gen" "$(dirname "$out")"; extra=$(IFS=:; echo "${P[*]}")
A=(); [ -d "$assets" ] && A=(-A "$assets")
exec aapt package -f -m --auto-add-overlay -M "$manifest" -S "$appres" "${S[@]}" "${A[@]}" \
  ${extra:+--extra-packages "$extra"} -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$out"
