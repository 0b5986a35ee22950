#!/bin/bash
# Build step run by pom.xml (generate-sources): unpacks the AARs that maven-dependency-plugin copied
# to target/aars, puts their classes on the main and test class paths, and runs Debian's aapt over
# the app's resources and the AARs' resources. aapt writes R.java for com.qz.tongxun and for every
# package listed in --extra-packages, and target/resources.ap_, which Robolectric loads.
set -euo pipefail
base=$1
target=$2
cd "$base"
mkdir -p "$target/aar" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

# aapt v1 rejects three things in AAR XML: rewrite the unpacked copies.
fix_res() {
    local res=$1
    [ -d "$res" ] || return 0
    find "$res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g'
    find "$res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#="@id/#="@+id/#g'
}

# $1: folder of copied AARs, $2: where their classes go, $3: folder of AARs to skip (already on the main path)
unpack() {
    local from=$1 classes=$2 skip=${3:-}
    for aar in "$from"/*.aar; do
        [ -e "$aar" ] || continue
        local name
        name=$(basename "$aar" .aar)
        [ -n "$skip" ] && [ -e "$skip/$name.aar" ] && continue
        local dir=$target/aar/$name
        if [ ! -e "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
            rm -rf "$dir"
            unzip -qo "$aar" -d "$dir"
            fix_res "$dir/res"
            touch "$dir/.unpacked"
        fi
        local stamp=$classes/.aar-$name
        if [ ! -e "$stamp" ]; then
            [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes" -x 'META-INF/*'
            for jar in "$dir"/libs/*.jar; do
                [ -e "$jar" ] && unzip -qo "$jar" -d "$classes" -x 'META-INF/*'
            done
            touch "$stamp"
        fi
    done
}

unpack "$target/aars/main" "$target/classes"
unpack "$target/aars/test" "$target/test-classes" "$target/aars/main"

# Resource folders of the main AARs and their packages; com.chinaums.pppay is the payment plug-in's R.
resdirs=()
packages=(com.chinaums.pppay)
for aar in "$target/aars/main"/*.aar; do
    dir=$target/aar/$(basename "$aar" .aar)
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        resdirs+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)

stamp=$target/generated-sources/r/.stamp
if [ -e "$stamp" ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml ${assets[@]:1} -newer "$stamp" 2>/dev/null | head -1)" ]; then
    exit 0
fi
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${resdirs[@]}" "${assets[@]}" \
    --extra-packages "$extra" \
    -J "$target/generated-sources/r" \
    -F "$target/resources.ap_"
touch "$stamp"
