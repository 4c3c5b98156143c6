#!/usr/bin/env bash
# Starts the stand-ins of stubs/ on this machine, in the background: the weather API server
# (server.py, http://127.0.0.1:8765) and dnsmasq serving the DNS TXT records (dnsmasq.conf,
# 127.0.0.1:5354). pom.xml points the app at both by system properties.
set -eu
here=$(cd "$(dirname "$0")" && pwd)
if ! (exec 3<>/dev/tcp/127.0.0.1/8765) 2>/dev/null; then
    nohup python3 "$here/server.py" 8765 > /tmp/stub-server.log 2>&1 &
fi
# a dnsmasq of an earlier start is stopped by the pid in its pid file (see dnsmasq.conf)
pid=$(cat /tmp/stub-dnsmasq.pid 2>/dev/null || true)
if [ -n "$pid" ] && grep -q dnsmasq "/proc/$pid/cmdline" 2>/dev/null; then
    kill "$pid"
    while kill -0 "$pid" 2>/dev/null; do sleep 0.1; done
fi
dnsmasq --conf-file="$here/dnsmasq.conf"
sleep 1
