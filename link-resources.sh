#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to <target>/aar into <target>/classes, compiles their
# resources and src/main/res with aapt2, and links them into <target>/resources.ap_ with the R
# classes of the libraries in <gen>. The app's own R is the committed src/main/java/.../R.java,
# whose ids res/values/public.xml pins.
set -euo pipefail
cd "$(dirname "$0")"
target=$1 gen=$2
work=$target/aapt
rm -rf "$work" "$gen"
mkdir -p "$work" "$gen" "$target/classes"
zips=() packages=()
for aar in "$target"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$work/$name"
    [ -f "$work/$name/classes.jar" ] && unzip -qo "$work/$name/classes.jar" -d "$target/classes"
    if [ -d "$work/$name/res" ]; then
        aapt2 compile --dir "$work/$name/res" -o "$work/$name.zip"
        zips+=("$work/$name.zip")
    fi
    if [ -s "$work/$name/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$work/$name/AndroidManifest.xml" | head -n 1)")
    fi
done
aapt2 compile --dir src/main/res -o "$work/app.zip"
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o "$target/resources.ap_" -I /usr/share/android-framework-res/framework-res.apk \
    --manifest src/main/AndroidManifest.xml --auto-add-overlay "${zips[@]}" "$work/app.zip" \
    --java "$gen" --extra-packages "$extra"
rm -f "$gen/com/example/test/R.java"
