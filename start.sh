#!/usr/bin/env bash
# Starts the app under Robolectric with the stand-ins from stubs/ in a folder of their own:
#   ./start.sh SECONDS ch1=PM,PM,... ch2=PM,... [sp1=N,... sp2=N,...]
# the interrogator on ttyS1 (wavelengths and spectrum samples from the arguments) and the
# keep-alive port ttyS2, whose bytes go to ttyS2.bytes in that folder. They end with the app.
set -euo pipefail
cd "$(dirname "$0")"
seconds=$1; shift
dir=$(mktemp -d)
trap 'kill $(jobs -p) 2>/dev/null; wait; rm -rf "$dir"' EXIT
socat pty,raw,echo=0,link="$dir/ttyS1" \
    EXEC:"java stubs/interrogator/interrogator/Interrogator.java ${*//,/\\,}" &
socat -u pty,raw,echo=0,link="$dir/ttyS2" OPEN:"$dir/ttyS2.bytes",creat,append &
while [ ! -e "$dir/ttyS1" ] || [ ! -e "$dir/ttyS2" ]; do sleep 0.1; done
mvn -q -B test -Dtest=AppLauncher -Dserialport.dir="$dir" -Dlauncher.seconds="$seconds" -Dsurefire.failIfNoSpecifiedTests=false
