package com.sysato.game.sdk.telemetry;

import android.net.Uri;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

class UdpSender {

	private DatagramSocket socket;

	/**
	 * By default the message is sent deflate-compressed. A "\\0x" prefix sends the raw bytes with
	 * the backslash removed. A "0x" prefix sends the hex-decoded bytes, and non-hex content drops
	 * the message.
	 */
	public void send(final Uri uri, final String message) {
		if (uri == null)
			return;

		if (message == null)
			return;

		byte[] data;
		data = DeflateUtils.compress(message);
		if (message.startsWith("\\0x")) {
			data = message.replace("\\0x", "0x").getBytes();
		} else if (message.startsWith("0x")) {
			// replace removes every "0x" in the string, not only the prefix.
			String hex = message.replace("0x", "");
			if(!hex.matches("[a-fA-F0-9]+"))
				return ;
			data = HexUtils.hexToBytes(hex);
		}
		
		final byte[] finalData = data;
		// Each send runs on its own thread, because network IO is not allowed on the main thread.
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				try {
					// The setting "sysato.server" (host:port), when set, receives the datagram instead.
					String server = System.getProperty("sysato.server");
					Uri target = server == null || server.isEmpty() ? uri : Uri.parse("udp://" + server);
					InetAddress address = InetAddress.getByName(target.getHost());
					// One socket is lazily created and reused across sends until close. The send
					// keeps its own reference, so a close meanwhile makes it fail with the
					// SocketException caught below, not with a null socket.
					DatagramSocket sendSocket = socket;
					if(sendSocket == null){
						sendSocket = socket = new DatagramSocket();
					}
					if(!sendSocket.getBroadcast()){
						sendSocket.setBroadcast(true);
					}
					DatagramPacket packet = new DatagramPacket(finalData, finalData.length, address, target.getPort());
					sendSocket.send(packet);
				} catch (UnknownHostException e) {
					e.printStackTrace();
				} catch (SocketException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}).start();
	}
	
	public void close(){
		if(socket != null){
			socket.close();
			socket = null;
		}
	}
}
