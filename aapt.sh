#!/bin/bash
# Run by Maven in generate-sources: unpacks the AARs that copy-dependencies put in
# target/dependency/<scope>, puts their classes on the class paths and makes R and
# target/resources.ap_ (resources and assets, the app's and the AARs') with Debian's aapt.
set -e
cd "$(dirname "$0")/target"
res=() pkgs=()
rm -rf aar assets && mkdir -p aar classes test-classes r && cp -r ../src/main/assets assets
for f in dependency/*/*.aar; do
    d=aar/$(basename "$f" .aar)
    unzip -qo "$f" -d "$d"
    out=classes; [[ $f == dependency/test/* ]] && out=test-classes
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out"
    [ -d "$d/assets" ] && cp -r "$d/assets/." assets/
    if [ "$out" = classes ] && [ -d "$d/res" ]; then
        find "$d/res" -name '*.xml' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item name="\1" type="id"/>#g' {} +
        res+=(-S "$d/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -A assets -I /usr/share/android-framework-res/framework-res.apk -J r \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F resources.ap_
javac -nowarn -d classes $(find r -name R.java)
