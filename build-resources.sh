#!/bin/bash
# Puts each AAR's classes on the class path and links its resources with ours into target/app.ap_ and R.
set -e
cd target
rm -rf flat r && mkdir -p flat r classes
packages=""; libs=""
for aar in aar/*.aar; do
  name=$(basename "$aar" .aar)
  rm -rf "unpacked/$name" && mkdir -p "unpacked/$name" && unzip -qo "$aar" -d "unpacked/$name"
  [ -f "unpacked/$name/classes.jar" ] && unzip -qo "unpacked/$name/classes.jar" -d classes
  if [ -d "unpacked/$name/res" ]; then
    find "unpacked/$name/res" -name '*.xml' -exec sed -i '/android:lStar/d' {} +
    aapt2 compile --dir "unpacked/$name/res" -o "flat/$name.zip"
    libs="$libs -R flat/$name.zip"
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "unpacked/$name/AndroidManifest.xml" | head -1)"
  fi
done
aapt2 compile --dir ../src/main/res -o flat/app.zip
aapt2 link -o app.ap_ -I /usr/share/android-framework-res/framework-res.apk --manifest ../src/main/AndroidManifest.xml \
  --java r --auto-add-overlay --extra-packages "${packages#:}" $libs -R flat/app.zip
