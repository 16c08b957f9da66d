set -e
mkdir -p target/r
cd target
for f in dependency/*.aar; do
d=${f%.aar}
unzip -qo $f -d $d
[ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d classes
[ -d $d/res ] || continue
find $d/res -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g;s/<id name=/<item type="id" name=/g;s/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
S="$S -S $d/res" P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt p -fm --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S --extra-packages ${P#:} -I /usr/share/android-framework-res/framework-res.apk -J r -F app.apk
javac -d classes `find r -name R.java`
