#!/bin/bash
# Run by Maven in the initialize phase (pom.xml): puts the classes of each AAR that maven-dependency-plugin copied
# to target/aars on the class path (target/classes; androidx.test:monitor in target/test-classes), merges the AARs'
# resources with the app's, and links them with Debian's aapt into R classes and a resource APK for Robolectric.
set -euo pipefail
shopt -s nullglob
base="$(cd "$(dirname "$0")/.." && pwd)"
target="$base/target"
work="$target/aar"
merged="$target/merged-res"
gen="$target/generated-sources/r"
framework=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$work" "$target/classes" "$target/test-classes/com/android/tools" "$gen"
rm -rf "$merged" && mkdir -p "$merged"
packages=()
for aar in "$target"/aars/*.aar; do
  name="$(basename "$aar" .aar)"
  dir="$work/$name"
  if [ ! -f "$dir/.done" ]; then
    # A new AAR may bring classes a stand-in in stubs/ compiled to before; the compiler's incremental record would
    # delete them as stale, so it is dropped.
    rm -rf "$target/maven-status/maven-compiler-plugin"
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    out="$target/classes"
    case "$name" in monitor-*|test-core-*) out="$target/test-classes" ;; esac
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do (cd "$out" && jar xf "$j" && rm -rf META-INF); done
    touch "$dir/.done"
  fi
  case "$name" in monitor-*|test-core-*) continue ;; esac  # test-only classes, no resources
  if [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
  [ -d "$dir/res" ] || continue
  for sub in "$dir"/res/*/; do
    files=("$sub"*)
    [ ${#files[@]} -gt 0 ] || continue
    kind="$(basename "$sub")"
    mkdir -p "$merged/$kind"
    for f in "${files[@]}"; do
      if [[ "$kind" == values* ]]; then
        dest="$merged/$kind/${name}_$(basename "$f")"
        sed -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
            -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' \
            -e 's|\(<attr name="android:[^"]*"\) format="[^"]*"|\1|g' \
            "$f" > "$dest"
      elif [[ "$kind" == layout* ]]; then
        sed -e 's|"@id/|"@+id/|g' "$f" > "$merged/$kind/$(basename "$f")"
      else
        cp "$f" "$merged/$kind/"
      fi
    done
  done
done
if [ -d "$base/src/main/res" ]; then cp -r "$base"/src/main/res/. "$merged"/; fi

assets=()
if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi
extra="$(printf '%s\n' "${packages[@]}" com.eltenex.rainkings.ad com.eltenex.rainkings.sdk | sort -u | paste -sd: -)"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$merged" -I "$framework" \
  --extra-packages "$extra" "${assets[@]}" -J "$gen" -F "$target/app.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/app.ap_
android_custom_package=com.eltenex.rainkings
EOF
