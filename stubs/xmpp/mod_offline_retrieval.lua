-- A module for Debian's prosody (the chat server of the tests and the start): flexible offline
-- message retrieval (XEP-0013), which the app's chat login asks for (Smack's OfflineMessageManager:
-- fetch, then purge) before it sends its presence, over the messages that mod_offline stored.
local st = require "util.stanza";

local xmlns_offline = "http://jabber.org/protocol/offline";
local offline_messages = module:open_store("offline", "archive");

module:add_feature(xmlns_offline);

module:hook("iq/self/" .. xmlns_offline .. ":offline", function(event)
	local origin, stanza = event.origin, event.stanza;
	local query = stanza.tags[1];
	if query:get_child("fetch") then
		local data = offline_messages:find(origin.username);
		for id, message in data or function() end do
			origin.send(st.clone(message):tag("offline", { xmlns = xmlns_offline }):tag("item", { node = id }):up():up());
		end
	end
	if query:get_child("purge") then
		offline_messages:delete(origin.username);
	end
	origin.send(st.reply(stanza));
	return true;
end);
