set -e
mvn -q test-compile
M=~/.m2/repository
awk -F'[ ;]+' '/class [a-z]+ /{t=$6}/ int /{print "com.ralnerex.science31287:" t "/" $5 "=" $7}' src/main/java/com/ralnerex/science31287/R.java >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $M/org/robolectric/android-all/14-robolectric-10818077/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/app.apk target/res.zip
unzip -p $M/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn test
