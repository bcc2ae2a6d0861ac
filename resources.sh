#!/bin/sh
# Links the app's resources with its AARs' into target/app.ap_ and unpacks the AARs' classes.
# The app's own R is the committed R.java: public.xml keeps its ids, and aapt2's copy is dropped.
set -e
t=target
rm -rf $t/res $t/generated-sources/r
mkdir -p $t/res/lstar/values $t/classes $t/test-classes
for file in $t/test-aar/*.aar; do
  (cd $t/test-classes && jar xf ../../$file classes.jar && jar xf classes.jar && rm classes.jar)
done
# framework-res.apk is API 29 and lacks android:attr/lStar, which androidx.core's resources name.
echo '<manifest package="android"/>' > $t/res/AndroidManifest.xml
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' \
  > $t/res/lstar/values/attrs.xml
aapt package -x -M $t/res/AndroidManifest.xml -S $t/res/lstar -F $t/res/lstar.apk
overlays= packages=
for file in $t/aar/*.aar; do
  aar=$t/res/${file##*/}
  mkdir -p $aar
  (cd $aar && jar xf ../../../$file)
  (cd $t/classes && jar xf ../../$aar/classes.jar)
  if [ -d $aar/res ]; then
    aapt2 compile --dir $aar/res -o $aar.zip
    overlays="$overlays -R $aar.zip"
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $aar/AndroidManifest.xml)"
  fi
done
aapt2 compile --dir src/main/res -o $t/res/app.zip
aapt2 link -o $t/app.ap_ --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -I $t/res/lstar.apk \
  --java $t/generated-sources/r --extra-packages ${packages#:} $overlays -R $t/res/app.zip
rm $t/generated-sources/r/com/mimenix/btsmessenger/chat/R.java
