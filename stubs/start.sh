#!/usr/bin/env bash
# Starts the stand-ins of stubs/ on this machine, in the background: the weather API server
# (server.py, http://127.0.0.1:8765) and, once its config is there, dnsmasq serving the DNS TXT
# records (dnsmasq.conf, 127.0.0.1:5354). pom.xml points the app at both by system properties.
set -eu
here=$(cd "$(dirname "$0")" && pwd)
if [ -f "$here/server.py" ] && ! (exec 3<>/dev/tcp/127.0.0.1/8765) 2>/dev/null; then
    nohup python3 "$here/server.py" 8765 > /tmp/stub-server.log 2>&1 &
fi
if [ -f "$here/dnsmasq.conf" ]; then
    pkill -f "dnsmasq --conf-file=$here/dnsmasq.conf" 2>/dev/null || true
    dnsmasq --conf-file="$here/dnsmasq.conf"
fi
sleep 1
