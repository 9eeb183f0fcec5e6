#!/usr/bin/env bash
# The chat server for the tests and the start: Debian's prosody on 127.0.0.1:5222, domain
# "localhost" with group rooms on "conference.localhost" (a class's room stays, with its recent messages, when nobody is in it) (what the backend stand-in hands the app at
# login as IM_HOST, IM_PORT, IM_DOMAIN), and a chat account for each seed user (USER_ID, SPASS of
# stubs/backend/seed.json; the backend stand-in registers the users that sign up), with stubs/xmpp/mod_offline_retrieval.lua. It speaks TLS only, with a
# certificate for localhost made here, which the tests' JVM trusts (truststore.p12, named in pom.xml). Its data lives in target/prosody; a running one is started again.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
dir=$root/target/prosody
cfg=$dir/prosody.cfg.lua
pkill -f -- "--config $cfg" && sleep 1 || true
rm -rf "$dir" && mkdir -p "$dir/data"
openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -subj /CN=localhost -keyout "$dir/localhost.key" -out "$dir/localhost.crt" 2>/dev/null
keytool -importcert -noprompt -alias localhost -file "$dir/localhost.crt" -keystore "$dir/truststore.p12" -storepass changeit >/dev/null
cat > "$cfg" <<CFG
pidfile = "$dir/prosody.pid"
data_path = "$dir/data"
log = { info = "$dir/prosody.log" }
interfaces = { "127.0.0.1" }
c2s_ports = { 5222 }
s2s_ports = { }
authentication = "internal_plain"
plugin_paths = { "$root/stubs/xmpp" }
modules_enabled = { "roster"; "saslauth"; "disco"; "offline"; "offline_retrieval"; "register"; "ping"; "posix"; "tls" }
allow_registration = true
run_as_root = true
certificates = "$dir"
VirtualHost "localhost"
Component "conference.localhost" "muc"
    muc_room_locking = false
    muc_room_default_persistent = true
CFG
python3 - "$root/stubs/backend/seed.json" <<'PY' | while read -r user pass; do prosodyctl --config "$cfg" register "$user" localhost "$pass"; done
import json, sys
for u in json.load(open(sys.argv[1]))["users"]:
    print(u["USER_ID"].lower(), u["SPASS"])
PY
prosody --config "$cfg" -D
for _ in $(seq 50); do (exec 3<>/dev/tcp/127.0.0.1/5222) 2>/dev/null && exit 0; sleep 0.2; done
echo "prosody did not start: $dir/prosody.log" >&2; exit 1
