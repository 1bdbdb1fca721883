#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources (see pom.xml).
#   $1 = ${project.build.directory}   $2 = extra R packages of the app (colon-separated, may be empty)
# Input: target/aar-files/{main,test}/*.aar copied there by maven-dependency-plugin (copy-dependencies).
# Output: target/generated-sources/r/**/R.java, target/app-resources.ap_,
#         AAR classes unzipped into target/classes (main) and target/test-classes (test).
set -euo pipefail
T="$1"; APP_EXTRA="${2:-}"
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

# 0. unzip each AAR to target/aar/<scope>/<name>/ (once per AAR file)
for scope in main test; do
  for f in "$T/aar-files/$scope"/*.aar; do
    [ -f "$f" ] || continue
    d="$T/aar/$scope/$(basename "$f" .aar)"
    [ -f "$d/.unzipped" ] && [ "$d/.unzipped" -nt "$f" ] && continue
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"; touch "$d/.unzipped"
  done
done

# 1. AAR classes.jar (+ libs/*.jar) onto the class path: unzip into the output dirs once per AAR version.
for scope in main test; do
  [ -d "$T/aar/$scope" ] || continue
  out="$T/classes"; [ "$scope" = test ] && out="$T/test-classes"
  mkdir -p "$out/META-INF/aar-stamps"
  for d in "$T/aar/$scope"/*/; do
    n=$(basename "$d"); stamp="$out/META-INF/aar-stamps/$n"
    [ -f "$stamp" ] && continue
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$out"
    done
    touch "$stamp"
  done
done

# 2. Make AAR resources digestible for aapt 1 (Android 10): idempotent in-place patches of our unpacked copies.
#    <id name="x"/>                         -> <item type="id" name="x"/>   (lifecycle 2.3.x, savedstate 1.1.x)
#    <attr format=".." name="android:x"/>   -> <attr name="android:x"/>    (constraintlayout 2.x)
find "$T/aar/main" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g'

# 3. -S for every AAR with resources; --extra-packages for every AAR with an R.txt that is not empty,
#    except the packages whose R.java the sources hold themselves (no generated R may collide with them).
S_ARGS=(); PKGS="$APP_EXTRA"
for d in "$T/aar/main"/*/; do
  [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ] && S_ARGS+=(-S "${d}res")
  if [ -s "${d}R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)
    [ -f "src/main/java/${p//.//}/R.java" ] || PKGS="${PKGS:+$PKGS:}$p"
  fi
done
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
EXTRA=(); [ -n "$PKGS" ] && EXTRA=(--extra-packages "$PKGS")

# 4. aapt into a scratch dir, then replace only files whose bytes changed, so that an unchanged
#    R.java keeps its timestamp and maven-compiler-plugin does not recompile everything.
TMP="$T/aapt-out"; rm -rf "$TMP"; mkdir -p "$TMP/r"
set -x
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I "$FRAMEWORK_RES" \
  -S src/main/res "${S_ARGS[@]}" "${ASSETS[@]}" \
  "${EXTRA[@]}" \
  -J "$TMP/r" \
  -F "$TMP/app-resources.ap_"
{ set +x; } 2>/dev/null
sync_file() { cmp -s "$1" "$2" || { mkdir -p "$(dirname "$2")"; cp "$1" "$2"; }; }
(cd "$TMP/r" && find . -name '*.java') | while read -r f; do sync_file "$TMP/r/$f" "$T/generated-sources/r/$f"; done
# drop R.java files of packages that are no longer generated
[ -d "$T/generated-sources/r" ] && (cd "$T/generated-sources/r" && find . -name '*.java') | while read -r f; do
  [ -f "$TMP/r/$f" ] || rm -f "$T/generated-sources/r/$f"; done
sync_file "$TMP/app-resources.ap_" "$T/app-resources.ap_"
