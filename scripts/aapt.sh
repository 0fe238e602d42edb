#!/usr/bin/env bash
# Makes R.java (package com.thlbd.net.meta and one for each aar of the build) and the resource apk
# that Robolectric loads, with Debian's aapt, and puts the aars' classes on the classpath.
# Maven runs it in generate-sources, after copying the aars to target/aar/main and target/aar/test.
# $1: the framework-res.apk to link against.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target
mkdir -p "$out/generated-sources/aapt" "$out/aapt" "$out/classes" "$out/test-classes"

unpack() { # aar, folder for its classes; prints nothing
    local dir="${1%.aar}"
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$1" -d "$dir"
    [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d "$2"
}

res=() packages=()
for aar in $(find "$out/aar/main" -name '*.aar' | sort); do
    unpack "$aar" "$out/classes"
    dir="${aar%.aar}"
    [ ! -d "$dir/res" ] || res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
for aar in $(find "$out/aar/test" -name '*.aar' | sort); do
    unpack "$aar" "$out/test-classes"
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
    -I "$1" --extra-packages "$extra" \
    -J "$out/generated-sources/aapt" -F "$out/aapt/resources.ap_"
