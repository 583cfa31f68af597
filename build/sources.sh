#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources (cwd = project dir).
# Links into target/sources every file of src/main/java and of each stubs/<library>/ folder
# (stubs/server is the backend stand-in, built with the tests), less the files that
# excluded-sources.txt names (a path relative to src/main/java, or a folder ending in /).
set -euo pipefail
T=target/sources
rm -rf "$T"; mkdir -p "$T"
list=excluded-sources.txt
grep -v '^[[:space:]]*\(#\|$\)' "$list" 2>/dev/null | sed 's/[[:space:]]*$//' > target/excluded.txt || true
link_tree() {  # $1 = source root
  (cd "$1" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##') | while read -r f; do
    mkdir -p "$T/$(dirname "$f")"; ln -sf "$PWD/$1/$f" "$T/$f"; done
}
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##') \
  | awk 'FILENAME == ARGV[1] { if ($0 ~ /\/$/) d[$0]=1; else f[$0]=1; next }
         { if ($0 in f) next; n=split($0, q, "/"); p=""; for (i=1; i<n; i++) { p=p q[i] "/"; if (p in d) next } print }' \
     target/excluded.txt - > target/included.txt
while read -r f; do mkdir -p "$T/$(dirname "$f")"; ln -s "$PWD/src/main/java/$f" "$T/$f"; done < target/included.txt
for s in stubs/*/; do
  [ "$s" = "stubs/server/" ] && continue
  [ -d "$s" ] && link_tree "${s%/}"
done
# Android sources of the npm packages in package.json (unimodules, expo modules, code-push), when
# node_modules is there: their android[/app]/src/main/java; their res folders go to target/npm-res.txt (aapt).
: > target/npm-res.txt
if [ -d node_modules ]; then
  for p in $(node -p "Object.keys(require('./package.json').dependencies).join(' ')"); do
    for d in node_modules/$p/android/src/main node_modules/$p/android/app/src/main; do
      [ -d $d/java ] && link_tree $d/java
      [ -d $d/res ] && echo $d/res >> target/npm-res.txt
    done
  done
fi
echo "sources: $(wc -l < target/included.txt) of $(cd src/main/java && find . -type f | wc -l) files of src/main/java, $(find $T -type l | wc -l) linked in all"
