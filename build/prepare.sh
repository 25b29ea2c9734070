#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (see pom.xml):
#  1. unpacks each AAR's classes.jar and libs/*.jar into target/classes, onto the class path;
#  2. links the app's and the AARs' resources with Debian's aapt: R.java for every package, and
#     target/resources.ap_ for Robolectric (src/test/resources/com/android/tools/test_config.properties);
#  3. copies src/main/java to target/built-src, less the files listed in build/left-out.txt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. AAR classes
mkdir -p $T/classes $T/aar-x
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  stamp=$T/aar-x/$name.done
  [ -f "$stamp" ] && [ "$stamp" -nt "$aar" ] && continue
  rm -rf "$T/aar-x/$name"; mkdir -p "$T/aar-x/$name"
  unzip -qo "$aar" -d "$T/aar-x/$name"
  for jar in "$T/aar-x/$name/classes.jar" "$T/aar-x/$name"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' -d $T/classes >/dev/null
  done
  # resource fixes for the old aapt: bare <id/> declarations and attributes newer than API 29
  if [ -d "$T/aar-x/$name/res" ]; then
    find "$T/aar-x/$name/res" -name '*.xml' -path '*values*' -print0 |
      xargs -0 -r sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<attr name="android:lStar"\s*/>##g'
  fi
  touch "$stamp"
done

# 2. resources
RES_ARGS=(); PKGS=()
for d in $T/aar-x/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES_ARGS+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
mkdir -p $T/generated-sources/r
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${RES_ARGS[@]}" \
  -I $FRAMEWORK --extra-packages "$EXTRA" \
  -J $T/generated-sources/r -F $T/resources.ap_ >$T/aapt.log 2>&1 || { cat $T/aapt.log; exit 1; }

# 3. the first commit's files that build
rm -rf $T/built-src
cp -a src/main/java $T/built-src
sed 's/#.*//' build/left-out.txt | while read -r f; do if [ -n "$f" ]; then rm -f "$T/built-src/$f"; fi; done

# classes compiled after this are the project's: build/Remap.java rewrites those alone
touch $T/compile.stamp
