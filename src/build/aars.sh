#!/usr/bin/env bash
# Run by Maven in generate-sources (see pom.xml): unpacks each AAR that the dependency plugin
# copied into <target>/aars, puts the contents of its classes.jar into <target>/classes (those of
# Robolectric's androidx.test AARs, monitor among them, into <target>/test-classes), and has
# Debian's aapt build R for the app and every AAR package, and the resource package that
# Robolectric reads (<target>/wgwork.ap_). <target> is the build directory, target by default.
set -eu
cd "$(dirname "$0")/../.."
T=$(mkdir -p "${1:-target}" && cd "${1:-target}" && pwd)
S=() P=()
for f in "$T"/aars/*.aar; do
    d=${f%.aar}
    if [ ! -d "$d" ]; then
        mkdir -p "$d" && (cd "$d" && jar xf "../$(basename "$f")")
        out=$T/classes
        case $d in */androidx.test.*) out=$T/test-classes;; esac
        mkdir -p "$out" && [ -f "$d/classes.jar" ] && (cd "$out" && jar xf "$d/classes.jar" && rm -rf META-INF)
    fi
    case $d in */androidx.test.*) continue;; esac
    [ -d "$d/res" ] && S+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && P+=("$p")
done
mkdir -p "$T"/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(printf '%s\n' "${P[@]}" | sort -u | paste -sd: -)" \
    -J "$T"/generated-sources/r -F "$T"/wgwork.ap_
