#!/bin/bash
# Builds R and the resources; fails unless aapt gives every resource R.java's id.
set -e
cd "$(dirname "$0")"
r=src/main/java/com/TelveNo/SubwaySpiderRun/AdventureWorld/R.java
mkdir -p target/classes
javac -d target/classes $r
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -J target -F target/res.apk
ids()
{
	perl -0777 -ne 's{(?s:/\*.*?\*/)|//.*}{}g; while (/class\s+(\w+)|(\w+)\s*=\s*([^;]+)/g) { if ($1) { $c = $1 } else { ($n, $v) = ($2, $3); $v =~ s/\s//g; print "$c.$n=$v\n" } }' $1 | sort
}
diff <(ids $r) <(ids target/R.java)
aapt dump badging target/res.apk | grep -q "label='AdventureWorld' icon='res/drawable/app_icon.png' banner='res/drawable/app_banner.png'"
echo "R and resources match"
