#!/bin/bash
# Build step run by pom.xml (generate-sources): unpacks the AARs that maven-dependency-plugin copied
# to target/aars, puts their classes on the main and test class paths, and runs Debian's aapt2 over
# the app's resources and the AARs' resources. It writes R.java for com.qz.tongxun
# and for every package listed in --extra-packages, and target/resources.ap_, which Robolectric loads.
set -euo pipefail
base=$1
target=$2
cd "$base"
mkdir -p "$target/aar" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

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

# Each AAR's resources are compiled once; the app's whenever they change. com.chinaums.pppay is the
# payment plug-in's R. aapt2 links the AARs' resources first and the app's over them.
compiled=$target/res-compiled
mkdir -p "$compiled"
inputs=()
packages=(com.chinaums.pppay)
for aar in "$target/aars/main"/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$target/aar/$name
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        [ -e "$compiled/$name.zip" ] || aapt2 compile --dir "$dir/res" -o "$compiled/$name.zip"
        [ ${#inputs[@]} -eq 0 ] && inputs+=("$compiled/$name.zip") || inputs+=(-R "$compiled/$name.zip")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)

stamp=$target/generated-sources/r/.stamp
if [ -e "$stamp" ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml -newer "$stamp" 2>/dev/null | head -1)" ]; then
    exit 0
fi
rm -rf "$target/generated-sources/r" "$compiled/app.zip" "$target/resources.ap_"
mkdir -p "$target/generated-sources/r"
aapt2 compile --dir src/main/res -o "$compiled/app.zip"
aapt2 link -o "$target/resources.ap_" --auto-add-overlay \
    -I /usr/share/android-framework-res/framework-res.apk \
    --manifest src/main/AndroidManifest.xml \
    "${inputs[@]}" -R "$compiled/app.zip" "${assets[@]}" \
    --extra-packages "$extra" \
    --java "$target/generated-sources/r" 2>&1 | grep -v ': warn: ' || true
[ -e "$target/resources.ap_" ]
touch "$stamp"
