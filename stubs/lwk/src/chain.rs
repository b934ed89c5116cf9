//! Stand-in for the native `lwk` library: chain exports.
//! The regtest world of `LwkTestEnv` (an in-process chain served on 127.0.0.1 over HTTP with
//! Esplora and waterfalls paths and over an Electrum line-protocol port), the clients that speak
//! to whatever URL they are given, and wallet sync (updates, wallet transactions and outputs).

use crate::address::{Address, Network, Script};
use crate::ffi::*;
use crate::object;
use crate::tx::{AssetIssuance, ConfidentialValue, OutPoint, Transaction, TxIn, TxOut, TxOutSecrets, Txid};
use crate::wallet::{descriptor_script, HeldTx, GAP, Wollet, WolletDescriptor, WolletState};
use std::collections::{BTreeMap, HashMap, HashSet};
use std::io::{BufRead, BufReader, Read, Write};
use std::net::{TcpListener, TcpStream, ToSocketAddrs};
use std::sync::atomic::{AtomicBool, Ordering};
use std::sync::{Arc, Mutex};
use std::time::Duration;

// ---- a small JSON reader and string quoting ----

#[derive(Clone, Debug, PartialEq)]
pub enum Json { Null, Bool(bool), Num(f64), Str(String), Arr(Vec<Json>), Obj(Vec<(String, Json)>) }

static NULL: Json = Json::Null;

impl Json {
    pub fn parse(s: &str) -> Res<Json> {
        let mut p = 0;
        json_value(s.as_bytes(), &mut p)
    }
    pub fn get(&self, k: &str) -> &Json {
        match self { Json::Obj(m) => m.iter().find(|(x, _)| x == k).map(|(_, v)| v).unwrap_or(&NULL), _ => &NULL }
    }
    pub fn arr(&self) -> &[Json] {
        match self { Json::Arr(a) => a, _ => &[] }
    }
    pub fn str(&self) -> Option<&str> {
        match self { Json::Str(s) => Some(s), _ => None }
    }
    pub fn u64(&self) -> Option<u64> {
        match self { Json::Num(n) if *n >= 0.0 => Some(*n as u64), _ => None }
    }
}

fn skip_ws(b: &[u8], p: &mut usize) {
    while *p < b.len() && b[*p].is_ascii_whitespace() { *p += 1 }
}

fn expect(b: &[u8], p: &mut usize, c: u8) -> Res<()> {
    skip_ws(b, p);
    if b.get(*p) != Some(&c) { return err(format!("invalid JSON: expected '{}' at {}", c as char, p)) }
    *p += 1;
    Ok(())
}

fn json_value(b: &[u8], p: &mut usize) -> Res<Json> {
    skip_ws(b, p);
    let c = match b.get(*p) { Some(c) => *c, None => return err("invalid JSON: unexpected end") };
    match c {
        b'{' | b'[' => {
            *p += 1;
            let close = if c == b'{' { b'}' } else { b']' };
            let (mut obj, mut arr) = (Vec::new(), Vec::new());
            skip_ws(b, p);
            if b.get(*p) == Some(&close) { *p += 1 } else {
                loop {
                    if c == b'{' {
                        let k = match json_value(b, p)? { Json::Str(s) => s, _ => return err("invalid JSON: key") };
                        expect(b, p, b':')?;
                        obj.push((k, json_value(b, p)?));
                    } else {
                        arr.push(json_value(b, p)?);
                    }
                    skip_ws(b, p);
                    match b.get(*p) {
                        Some(x) if *x == b',' => *p += 1,
                        Some(x) if *x == close => { *p += 1; break }
                        _ => return err(format!("invalid JSON at {}", p)),
                    }
                }
            }
            Ok(if c == b'{' { Json::Obj(obj) } else { Json::Arr(arr) })
        }
        b'"' => {
            *p += 1;
            let mut s = Vec::new();
            loop {
                let c = *b.get(*p).ok_or_else(|| LwkError::Generic("invalid JSON: open string".into()))?;
                *p += 1;
                match c {
                    b'"' => break,
                    b'\\' => {
                        let e = *b.get(*p).unwrap_or(&b'?');
                        *p += 1;
                        match e {
                            b'n' => s.push(b'\n'), b't' => s.push(b'\t'), b'r' => s.push(b'\r'),
                            b'b' => s.push(8), b'f' => s.push(12),
                            b'u' => {
                                let h = std::str::from_utf8(b.get(*p..*p + 4).unwrap_or(b"003f")).unwrap_or("003f");
                                let ch = char::from_u32(u32::from_str_radix(h, 16).unwrap_or(63)).unwrap_or('?');
                                *p += 4;
                                s.extend_from_slice(ch.to_string().as_bytes());
                            }
                            x => s.push(x),
                        }
                    }
                    x => s.push(x),
                }
            }
            Ok(Json::Str(String::from_utf8_lossy(&s).into_owned()))
        }
        b't' if b[*p..].starts_with(b"true") => { *p += 4; Ok(Json::Bool(true)) }
        b'f' if b[*p..].starts_with(b"false") => { *p += 5; Ok(Json::Bool(false)) }
        b'n' if b[*p..].starts_with(b"null") => { *p += 4; Ok(Json::Null) }
        _ => {
            let st = *p;
            while *p < b.len() && b"+-.eE0123456789".contains(&b[*p]) { *p += 1 }
            std::str::from_utf8(&b[st..*p]).ok().and_then(|s| s.parse().ok()).map(Json::Num)
                .ok_or_else(|| LwkError::Generic(format!("invalid JSON at {}", st)))
        }
    }
}

pub fn json_str(s: &str) -> String {
    let mut o = String::from("\"");
    for c in s.chars() {
        match c {
            '"' => o.push_str("\\\""), '\\' => o.push_str("\\\\"), '\n' => o.push_str("\\n"),
            c if (c as u32) < 0x20 => o.push_str(&format!("\\u{:04x}", c as u32)),
            c => o.push(c),
        }
    }
    o.push('"');
    o
}

// ---- sockets: plain HTTP/1.1 and the Electrum line protocol ----

fn connect(hostport: &str) -> Res<TcpStream> {
    let addrs = hostport.to_socket_addrs().map_err(|e| LwkError::Generic(format!("cannot resolve {}: {}", hostport, e)))?;
    let mut last = format!("no address for {}", hostport);
    for a in addrs {
        match TcpStream::connect_timeout(&a, Duration::from_secs(5)) {
            Ok(s) => {
                s.set_read_timeout(Some(Duration::from_secs(30))).ok();
                return Ok(s);
            }
            Err(e) => last = format!("cannot connect to {}: {}", hostport, e),
        }
    }
    err(last)
}

fn find(h: &[u8], n: &[u8]) -> Option<usize> {
    h.windows(n.len()).position(|w| w == n)
}

fn content_length(head: &str) -> Option<usize> {
    head.lines().find_map(|l| {
        let (k, v) = l.split_once(':')?;
        if k.trim().eq_ignore_ascii_case("content-length") { v.trim().parse().ok() } else { None }
    })
}

/// One HTTP request to `url` + `path`; the body of a 2xx answer, else an error with the server's
/// message.
pub fn http_request(url: &str, method: &str, path: &str, body: &[u8]) -> Res<Vec<u8>> {
    let rest = url.strip_prefix("http://").ok_or_else(|| LwkError::Generic(format!("unsupported URL, only http:// is spoken: {}", url)))?;
    let (hp, base) = match rest.find('/') { Some(i) => (&rest[..i], &rest[i..]), None => (rest, "") };
    let mut s = connect(hp)?;
    let req = format!("{} {}{} HTTP/1.1\r\nHost: {}\r\nConnection: close\r\nContent-Length: {}\r\n\r\n",
                      method, base.trim_end_matches('/'), path, hp, body.len());
    s.write_all(req.as_bytes())?;
    s.write_all(body)?;
    let mut resp = Vec::new();
    s.read_to_end(&mut resp)?;
    let end = find(&resp, b"\r\n\r\n").ok_or_else(|| LwkError::Generic(format!("invalid HTTP answer from {}", url)))?;
    let head = String::from_utf8_lossy(&resp[..end]).into_owned();
    let code: u16 = head.split(' ').nth(1).and_then(|c| c.parse().ok())
        .ok_or_else(|| LwkError::Generic(format!("invalid HTTP status from {}", url)))?;
    let mut out = resp[end + 4..].to_vec();
    if let Some(n) = content_length(&head) { out.truncate(n) }
    if code / 100 != 2 {
        return err(format!("{} {}{}: HTTP {}: {}", method, url, path, code, String::from_utf8_lossy(&out)));
    }
    Ok(out)
}

fn http_text(url: &str, path: &str) -> Res<String> {
    Ok(String::from_utf8_lossy(&http_request(url, "GET", path, b"")?).trim().to_string())
}

/// One JSON-RPC call over a fresh connection to an Electrum server at host:port.
pub fn electrum_call(hostport: &str, method: &str, params: &str) -> Res<Json> {
    let mut s = connect(hostport)?;
    s.write_all(format!("{{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":{},\"params\":{}}}\n", json_str(method), params).as_bytes())?;
    let mut line = String::new();
    BufReader::new(s).read_line(&mut line)?;
    let v = Json::parse(&line)?;
    match v.get("error") {
        Json::Null => Ok(v.get("result").clone()),
        e => err(format!("electrum {}: {}", method, e.get("message").str().unwrap_or("error"))),
    }
}

/// Accepts connections on a thread until `stop` is set, each handled on its own thread.
fn serve(listener: TcpListener, stop: Arc<AtomicBool>, handler: Arc<dyn Fn(TcpStream) + Send + Sync>) {
    std::thread::spawn(move || {
        for conn in listener.incoming() {
            if stop.load(Ordering::SeqCst) { break }
            if let Ok(c) = conn {
                let h = handler.clone();
                std::thread::spawn(move || h(c));
            }
        }
    });
}

// ---- the regtest chain ----

#[derive(Clone, Debug, PartialEq)]
pub struct BlockHeader { pub version: u32, pub prev: [u8; 32], pub merkle_root: [u8; 32], pub time: u32, pub height: u32 }

impl BlockHeader {
    pub fn serialize(&self) -> Vec<u8> {
        let mut v = self.version.to_le_bytes().to_vec();
        v.extend_from_slice(&self.prev);
        v.extend_from_slice(&self.merkle_root);
        v.extend_from_slice(&self.time.to_le_bytes());
        v.extend_from_slice(&self.height.to_le_bytes());
        v
    }
    pub fn parse(b: &[u8]) -> Res<BlockHeader> {
        if b.len() != 76 { return err(format!("invalid block header length {}", b.len())) }
        let u = |i: usize| u32::from_le_bytes(b[i..i + 4].try_into().unwrap());
        Ok(BlockHeader { version: u(0), prev: b[4..36].try_into().unwrap(), merkle_root: b[36..68].try_into().unwrap(),
                         time: u(68), height: u(72) })
    }
    pub fn hash(&self) -> [u8; 32] {
        sha256d(&self.serialize())
    }
}

fn merkle_root(ids: &[[u8; 32]]) -> [u8; 32] {
    if ids.is_empty() { return [0; 32] }
    let mut level = ids.to_vec();
    while level.len() > 1 {
        level = level.chunks(2).map(|c| {
            let mut v = c[0].to_vec();
            v.extend_from_slice(c.get(1).unwrap_or(&c[0]));
            sha256d(&v)
        }).collect();
    }
    level[0]
}

/// Seconds since 1970.
pub fn now() -> u64 {
    std::time::SystemTime::now().duration_since(std::time::UNIX_EPOCH).map(|d| d.as_secs()).unwrap_or(0)
}

/// Electrum-style script hash: SHA-256 of the script, shown reversed.
pub fn script_hash(script: &[u8]) -> String {
    to_hex_rev(&sha256(script))
}

pub struct Block { pub header: BlockHeader }

pub struct Chain {
    pub policy_asset: [u8; 32],
    pub blocks: Vec<Block>,
    pub txs: HashMap<[u8; 32], Transaction>,
    pub heights: HashMap<[u8; 32], u32>,
    pub mempool: Vec<[u8; 32]>,
    pub utxos: HashMap<OutPoint, TxOut>,
    /// Txids touching each script (funding or spending it), keyed by SHA-256 of the script.
    pub history: HashMap<[u8; 32], Vec<[u8; 32]>>,
    /// The node wallet: its scripts (P2WSH of `<n> OP_DROP OP_TRUE`) and their witness scripts.
    node_scripts: HashMap<Vec<u8>, Vec<u8>>,
}

fn is_unspendable(script: &[u8]) -> bool {
    script.is_empty() || script[0] == 0x6a
}

/// Asset id and reissuance token of an issuance input, as spend.rs derives them.
fn issued_ids(i: &TxIn) -> Option<([u8; 32], [u8; 32])> {
    let info = crate::spend::issuance_info(i);
    Some((info.asset?, info.token?))
}

impl Chain {
    pub fn new(policy_asset: [u8; 32]) -> Chain {
        let mut c = Chain { policy_asset, blocks: vec![], txs: HashMap::new(), heights: HashMap::new(), mempool: vec![],
                            utxos: HashMap::new(), history: HashMap::new(), node_scripts: HashMap::new() };
        let mut cb = TxIn::new(OutPoint { txid: [0; 32], vout: 0xffff_ffff });
        cb.script_sig = b"lwk stand-in regtest genesis".to_vec();
        let spk = c.node_script();
        let genesis = Transaction { version: 2, inputs: vec![cb], locktime: 0,
            outputs: vec![TxOut::explicit(spk, policy_asset, 21_000_000 * 100_000_000)] };
        c.insert(genesis);
        c.mine();
        c
    }

    pub fn tip(&self) -> &BlockHeader {
        &self.blocks.last().unwrap().header
    }

    fn insert(&mut self, tx: Transaction) -> [u8; 32] {
        let id = tx.txid();
        for i in &tx.inputs {
            if let Some(o) = self.utxos.remove(&i.previous_output) { self.touch(&o.script_pubkey, id) }
        }
        for (n, o) in tx.outputs.iter().enumerate() {
            self.touch(&o.script_pubkey, id);
            if !is_unspendable(&o.script_pubkey) { self.utxos.insert(OutPoint { txid: id, vout: n as u32 }, o.clone()); }
        }
        self.txs.insert(id, tx);
        self.mempool.push(id);
        id
    }

    fn touch(&mut self, script: &[u8], id: [u8; 32]) {
        let h = self.history.entry(sha256(script)).or_default();
        if !h.contains(&id) { h.push(id) }
    }

    /// Mines one block with the whole mempool.
    pub fn mine(&mut self) {
        let txids: Vec<[u8; 32]> = std::mem::take(&mut self.mempool);
        let (prev, height, time) = match self.blocks.last() {
            Some(b) => (b.header.hash(), b.header.height + 1, (now() as u32).max(b.header.time + 1)),
            None => ([0; 32], 0, now() as u32),
        };
        for t in &txids { self.heights.insert(*t, height); }
        let header = BlockHeader { version: 0x2000_0000, prev, merkle_root: merkle_root(&txids), time, height };
        self.blocks.push(Block { header });
    }

    /// Height and block time of a confirmed transaction.
    pub fn status(&self, id: &[u8; 32]) -> Option<(u32, u32)> {
        self.heights.get(id).map(|h| (*h, self.blocks[*h as usize].header.time))
    }

    /// Accepts a transaction into the mempool: every input spends an unspent output and has a
    /// witness, and every asset balances (inputs and issuances against outputs, the fee included).
    pub fn accept(&mut self, tx: Transaction) -> Res<[u8; 32]> {
        let id = tx.txid();
        if self.txs.contains_key(&id) { return Ok(id) }
        if tx.inputs.is_empty() { return err("transaction refused: no inputs") }
        let mut bal: BTreeMap<[u8; 32], i128> = BTreeMap::new();
        let mut seen = HashSet::new();
        for (n, i) in tx.inputs.iter().enumerate() {
            let prev = self.utxos.get(&i.previous_output)
                .ok_or_else(|| LwkError::Generic(format!("transaction refused: input {} spends {}, which is not an unspent output", n, i.previous_output)))?;
            if !seen.insert(i.previous_output) { return err(format!("transaction refused: {} spent twice", i.previous_output)) }
            if i.witness.is_empty() { return err(format!("transaction refused: input {} has no witness", n)) }
            let (a, v) = prev.explicit_asset().zip(prev.explicit_value())
                .ok_or_else(|| LwkError::Generic(format!("transaction refused: input {} is confidential", n)))?;
            *bal.entry(a).or_default() += v as i128;
            if let (Some(iss), Some((asset, token))) = (&i.issuance, issued_ids(i)) {
                if let ConfidentialValue::Explicit(v) = iss.amount { *bal.entry(asset).or_default() += v as i128 }
                if let ConfidentialValue::Explicit(v) = iss.inflation_keys { *bal.entry(token).or_default() += v as i128 }
            }
        }
        for (n, o) in tx.outputs.iter().enumerate() {
            let (a, v) = o.explicit_asset().zip(o.explicit_value())
                .ok_or_else(|| LwkError::Generic(format!("transaction refused: output {} is confidential", n)))?;
            *bal.entry(a).or_default() -= v as i128;
        }
        if let Some((a, d)) = bal.iter().find(|(_, d)| **d != 0) {
            return err(format!("transaction refused: asset {} does not balance ({} more in than out)", to_hex_rev(a), d));
        }
        Ok(self.insert(tx))
    }

    fn node_script(&mut self) -> Vec<u8> {
        let mut ws = vec![4];
        ws.extend_from_slice(&(self.node_scripts.len() as u32).to_le_bytes());
        ws.extend_from_slice(&[0x75, 0x51]);
        let mut spk = vec![0x00, 0x20];
        spk.extend_from_slice(&sha256(&ws));
        self.node_scripts.insert(spk.clone(), ws);
        spk
    }

    /// A transaction of the node wallet paying `outs` (and issuing with its first input when
    /// `issue` is set), its change back to the node, fee 1 sat/vbyte; accepted into the mempool.
    fn node_pay(&mut self, mut outs: Vec<TxOut>, issue: Option<u64>) -> Res<[u8; 32]> {
        let mut need: BTreeMap<[u8; 32], u64> = BTreeMap::new();
        need.insert(self.policy_asset, 5_000);
        let mut mine: Vec<(OutPoint, [u8; 32], u64)> = self.utxos.iter()
            .filter(|(_, o)| self.node_scripts.contains_key(&o.script_pubkey))
            .filter_map(|(p, o)| Some((*p, o.explicit_asset()?, o.explicit_value()?))).collect();
        mine.sort_by_key(|(p, _, _)| (p.txid, p.vout));
        let (mut inputs, mut have): (Vec<TxIn>, BTreeMap<[u8; 32], u64>) = (vec![], BTreeMap::new());
        let mut issued = None;
        if let Some(sats) = issue {
            let (p, a, v) = *mine.iter().find(|(_, a, _)| *a == self.policy_asset).ok_or_else(|| LwkError::Generic("node wallet has no coins".into()))?;
            let mut i = TxIn::new(p);
            i.issuance = Some(AssetIssuance { blinding_nonce: [0; 32], entropy: [0; 32], amount: ConfidentialValue::Explicit(sats),
                inflation_keys: ConfidentialValue::Null, amount_rangeproof: vec![], inflation_keys_rangeproof: vec![] });
            let asset = issued_ids(&i).unwrap().0;
            issued = Some(asset);
            outs.push(TxOut::explicit(self.node_script(), asset, sats));
            inputs.push(i);
            *have.entry(a).or_default() += v;
        }
        for o in &outs {
            if Some(o.explicit_asset().unwrap()) != issued { *need.entry(o.explicit_asset().unwrap()).or_default() += o.explicit_value().unwrap() }
        }
        for (a, n) in &need {
            for (p, pa, v) in &mine {
                if *have.get(a).unwrap_or(&0) >= *n { break }
                if pa == a && !inputs.iter().any(|i| i.previous_output == *p) {
                    inputs.push(TxIn::new(*p));
                    *have.entry(*a).or_default() += v;
                }
            }
            if *have.get(a).unwrap_or(&0) < *n { return err(format!("node wallet has not enough of asset {}", to_hex_rev(a))) }
        }
        for i in inputs.iter_mut() {
            let spk = &self.utxos[&i.previous_output].script_pubkey;
            i.witness = vec![self.node_scripts[spk].clone()];
        }
        need.insert(self.policy_asset, need[&self.policy_asset] - 5_000);
        let (pa, mut ci) = (self.policy_asset, 0);
        for (a, h) in &have {
            let change = h - need.get(a).unwrap_or(&0);
            if *a == pa { ci = outs.len() }
            if change > 0 { outs.push(TxOut::explicit(self.node_script(), *a, change)) }
        }
        outs.push(TxOut::explicit(vec![], pa, 0));
        let mut tx = Transaction { version: 2, inputs, outputs: outs, locktime: 0 };
        let fee = tx.discount_vsize() as u64;
        let n = tx.outputs.len();
        tx.outputs[ci].value = ConfidentialValue::Explicit(tx.outputs[ci].explicit_value().unwrap() - fee);
        tx.outputs[n - 1].value = ConfidentialValue::Explicit(fee);
        self.accept(tx)
    }
}

// ---- the servers ----

fn http_answer(s: &mut TcpStream, code: u16, body: &[u8]) {
    let reason = if code == 200 { "OK" } else if code == 404 { "Not Found" } else { "Bad Request" };
    let head = format!("HTTP/1.1 {} {}\r\nContent-Length: {}\r\nContent-Type: text/plain\r\nConnection: close\r\n\r\n", code, reason, body.len());
    let _ = s.write_all(head.as_bytes()).and_then(|_| s.write_all(body));
}

fn tx_entry(c: &Chain, id: &[u8; 32]) -> String {
    match c.status(id) {
        Some((h, t)) => format!("{{\"txid\":\"{}\",\"status\":{{\"confirmed\":true,\"block_height\":{},\"block_hash\":\"{}\",\"block_time\":{}}}}}",
                                to_hex_rev(id), h, to_hex_rev(&c.blocks[h as usize].header.hash()), t),
        None => format!("{{\"txid\":\"{}\",\"status\":{{\"confirmed\":false}}}}", to_hex_rev(id)),
    }
}

/// Answers one Esplora (or waterfalls) request; `Err` is a 400 with its message.
fn esplora_route(c: &Arc<Mutex<Chain>>, method: &str, target: &str, body: &[u8]) -> Res<Option<Vec<u8>>> {
    let target = target.strip_prefix("/waterfalls").unwrap_or(target);
    let (path, query) = target.split_once('?').unwrap_or((target, ""));
    let parts: Vec<&str> = path.trim_matches('/').split('/').collect();
    let mut c = c.lock().unwrap();
    let out = match (method, parts.as_slice()) {
        ("GET", ["blocks", "tip", "height"]) => c.tip().height.to_string(),
        ("GET", ["blocks", "tip", "hash"]) => to_hex_rev(&c.tip().hash()),
        ("GET", ["block-height", h]) => {
            let h: usize = h.parse().map_err(|_| LwkError::Generic("invalid height".into()))?;
            match c.blocks.get(h) { Some(b) => to_hex_rev(&b.header.hash()), None => return Ok(None) }
        }
        ("GET", ["block", hash, "header"]) => {
            let h = from_hex_rev32(hash)?;
            match c.blocks.iter().find(|b| b.header.hash() == h) { Some(b) => to_hex(&b.header.serialize()), None => return Ok(None) }
        }
        ("GET", ["scripthash", sh, "txs"]) => {
            let ids = c.history.get(&from_hex_rev32(sh)?).cloned().unwrap_or_default();
            format!("[{}]", ids.iter().map(|i| tx_entry(&c, i)).collect::<Vec<_>>().join(","))
        }
        ("GET", ["tx", id, "hex"]) => match c.txs.get(&from_hex_rev32(id)?) { Some(t) => to_hex(&t.serialize()), None => return Ok(None) },
        ("POST", ["tx"]) => {
            let tx = Transaction::deserialize(&from_hex(String::from_utf8_lossy(body).trim())?)?;
            to_hex_rev(&c.accept(tx)?)
        }
        ("GET", ["v2", "waterfalls"]) => {
            let q: HashMap<&str, &str> = query.split('&').filter_map(|kv| kv.split_once('=')).collect();
            let desc = crate::payment::pct_decode(q.get("descriptor").ok_or_else(|| LwkError::Generic("missing descriptor".into()))?)?;
            let to_index: u32 = q.get("to_index").and_then(|v| v.parse().ok()).unwrap_or(0);
            waterfalls_answer(&c, &desc, to_index)?
        }
        _ => return Ok(None),
    };
    Ok(Some(out.into_bytes()))
}

fn handle_http(c: Arc<Mutex<Chain>>, mut s: TcpStream) {
    s.set_read_timeout(Some(Duration::from_secs(30))).ok();
    let mut r = BufReader::new(s.try_clone().unwrap());
    let mut line = String::new();
    if r.read_line(&mut line).is_err() { return }
    let mut req = line.split_whitespace();
    let (method, target) = (req.next().unwrap_or("").to_string(), req.next().unwrap_or("").to_string());
    let mut head = String::new();
    loop {
        let mut l = String::new();
        if r.read_line(&mut l).unwrap_or(0) == 0 || l.trim().is_empty() { break }
        head.push_str(&l);
    }
    let n = content_length(&head).unwrap_or(0);
    if n > 1 << 24 { return }
    let mut body = vec![0; n];
    if r.read_exact(&mut body).is_err() { return }
    match esplora_route(&c, &method, &target, &body) {
        Ok(Some(b)) => http_answer(&mut s, 200, &b),
        Ok(None) => http_answer(&mut s, 404, b"not found"),
        Err(e) => http_answer(&mut s, 400, e.msg().as_bytes()),
    }
}

fn electrum_route(c: &Arc<Mutex<Chain>>, method: &str, params: &[Json]) -> Res<String> {
    let p0 = params.first().and_then(|p| p.str()).unwrap_or("");
    let mut c = c.lock().unwrap();
    Ok(match method {
        "server.version" => "[\"lwk stand-in\",\"1.4\"]".to_string(),
        "server.ping" => "null".to_string(),
        "blockchain.headers.subscribe" => format!("{{\"height\":{},\"hex\":\"{}\"}}", c.tip().height, to_hex(&c.tip().serialize())),
        "blockchain.block.header" => {
            let h = params.first().and_then(|p| p.u64()).unwrap_or(u64::MAX) as usize;
            json_str(&to_hex(&c.blocks.get(h).ok_or_else(|| LwkError::Generic("height out of range".into()))?.header.serialize()))
        }
        "blockchain.transaction.get" => {
            let t = c.txs.get(&from_hex_rev32(p0)?).ok_or_else(|| LwkError::Generic(format!("unknown transaction {}", p0)))?;
            json_str(&to_hex(&t.serialize()))
        }
        "blockchain.transaction.broadcast" => json_str(&to_hex_rev(&c.accept(Transaction::deserialize(&from_hex(p0)?)?)?)),
        "blockchain.scripthash.get_history" => {
            let ids = c.history.get(&from_hex_rev32(p0)?).cloned().unwrap_or_default();
            let e: Vec<String> = ids.iter().map(|i| format!("{{\"tx_hash\":\"{}\",\"height\":{}}}", to_hex_rev(i), c.status(i).map_or(0, |s| s.0))).collect();
            format!("[{}]", e.join(","))
        }
        m => return err(format!("unknown method {}", m)),
    })
}

fn handle_electrum(c: Arc<Mutex<Chain>>, s: TcpStream, stop: Arc<AtomicBool>) {
    s.set_read_timeout(Some(Duration::from_secs(30))).ok();
    let mut w = match s.try_clone() { Ok(w) => w, Err(_) => return };
    for line in BufReader::new(s).lines() {
        let line = match line { Ok(l) => l, Err(_) => return };
        if stop.load(Ordering::SeqCst) { return }
        if line.trim().is_empty() { continue }
        let req = Json::parse(&line).unwrap_or(Json::Null);
        let id = match req.get("id") { Json::Num(n) => n.to_string(), Json::Str(s) => json_str(s), _ => "null".into() };
        let ans = match electrum_route(&c, req.get("method").str().unwrap_or(""), req.get("params").arr()) {
            Ok(r) => format!("{{\"jsonrpc\":\"2.0\",\"id\":{},\"result\":{}}}\n", id, r),
            Err(e) => format!("{{\"jsonrpc\":\"2.0\",\"id\":{},\"error\":{{\"code\":1,\"message\":{}}}}}\n", id, json_str(e.msg())),
        };
        if w.write_all(ans.as_bytes()).is_err() { return }
    }
}

// ---- LwkTestEnv ----

pub struct TestEnv { pub chain: Arc<Mutex<Chain>>, pub network: Network, stop: Arc<AtomicBool>, http_port: u16, electrum_port: u16 }

impl TestEnv {
    pub fn start() -> Res<TestEnv> {
        let network = Network::regtest_default();
        let chain = Arc::new(Mutex::new(Chain::new(network.policy_asset)));
        let stop = Arc::new(AtomicBool::new(false));
        let (http, el) = (TcpListener::bind("127.0.0.1:0")?, TcpListener::bind("127.0.0.1:0")?);
        let (http_port, electrum_port) = (http.local_addr()?.port(), el.local_addr()?.port());
        let c = chain.clone();
        serve(http, stop.clone(), Arc::new(move |s| handle_http(c.clone(), s)));
        let (c, st) = (chain.clone(), stop.clone());
        serve(el, stop.clone(), Arc::new(move |s| handle_electrum(c.clone(), s, st.clone())));
        Ok(TestEnv { chain, network, stop, http_port, electrum_port })
    }
}

impl Drop for TestEnv {
    fn drop(&mut self) {
        self.stop.store(true, Ordering::SeqCst);
        // wake the accept loops so they see the flag and close their listeners
        let _ = TcpStream::connect(("127.0.0.1", self.http_port));
        let _ = TcpStream::connect(("127.0.0.1", self.electrum_port));
    }
}

object!(uniffi_lwk_fn_clone_lwktestenv, uniffi_lwk_fn_free_lwktestenv, TestEnv);

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_lwktestenv_new(st: &mut RustCallStatus) -> u64 {
    call_unexpected(st, || Ok(new_obj(TestEnv::start()?)))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_lwktestenv_electrum_url(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_string(&format!("127.0.0.1:{}", take::<TestEnv>(ptr).electrum_port))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_lwktestenv_esplora_url(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_string(&format!("http://127.0.0.1:{}", take::<TestEnv>(ptr).http_port))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_lwktestenv_waterfalls_url(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_string(&format!("http://127.0.0.1:{}/waterfalls", take::<TestEnv>(ptr).http_port))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_lwktestenv_generate(ptr: u64, blocks: u32, st: &mut RustCallStatus) {
    call(st, || {
        let e = take::<TestEnv>(ptr);
        let mut c = e.chain.lock().unwrap();
        for _ in 0..blocks { c.mine() }
        Ok(())
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_lwktestenv_genesis_block_hash(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_string(&to_hex_rev(&take::<TestEnv>(ptr).chain.lock().unwrap().blocks[0].header.hash()))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_lwktestenv_get_new_address(ptr: u64, st: &mut RustCallStatus) -> u64 {
    call_unexpected(st, || {
        let e = take::<TestEnv>(ptr);
        let spk = e.chain.lock().unwrap().node_script();
        let a = Address::from_script(&Script(spk), None, e.network.kind).ok_or_else(|| LwkError::Generic("no address for script".into()))?;
        Ok(new_obj(a))
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_lwktestenv_height(ptr: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(take::<TestEnv>(ptr).chain.lock().unwrap().tip().height as u64))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_lwktestenv_issue_asset(ptr: u64, satoshi: u64, st: &mut RustCallStatus) -> RustBuffer {
    call_unexpected(st, || {
        let e = take::<TestEnv>(ptr);
        let mut c = e.chain.lock().unwrap();
        let id = c.node_pay(vec![], Some(satoshi))?;
        let asset = c.txs[&id].outputs[0].explicit_asset().unwrap();
        Ok(RustBuffer::from_string(&to_hex_rev(&asset)))
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_lwktestenv_send_to_address(ptr: u64, address: u64, satoshi: u64, asset: RustBuffer, st: &mut RustCallStatus) -> u64 {
    call_unexpected(st, || {
        let (e, a) = (take::<TestEnv>(ptr), take::<Address>(address));
        let asset = match asset.reader().opt(|r| r.string())? { Some(h) => from_hex_rev32(&h)?, None => e.network.policy_asset };
        let id = e.chain.lock().unwrap().node_pay(vec![TxOut::explicit(a.script.0.clone(), asset, satoshi)], None)?;
        Ok(new_obj(Txid(id)))
    })
}

// ---- the waterfalls answer: the history of a whole descriptor in one request ----

/// Scans a chain of a descriptor until `GAP` unused scripts in a row past `to_index`, calling
/// `history` on each script; the entries per index, up to the last used one.
fn scan_chain<T>(desc: &WolletDescriptor, chain: u32, to_index: u32, mut history: impl FnMut(&[u8]) -> Res<Vec<T>>) -> Res<Vec<Vec<T>>> {
    let (mut out, mut unused, mut i) = (Vec::new(), 0, 0);
    while unused < GAP || i <= to_index {
        let h = history(&descriptor_script(desc, chain, i).0 .0)?;
        unused = if h.is_empty() { unused + 1 } else { 0 };
        out.push(h);
        i += 1;
    }
    out.truncate(out.len() - unused as usize);
    Ok(out)
}


fn waterfalls_answer(c: &Chain, desc: &str, to_index: u32) -> Res<String> {
    let d = WolletDescriptor::parse(desc)?;
    let mut chains = Vec::new();
    for chain in 0..2 {
        let seen = scan_chain(&d, chain, to_index, |s| {
            Ok(c.history.get(&sha256(s)).cloned().unwrap_or_default().iter().map(|id| match c.status(id) {
                Some((h, t)) => format!("{{\"txid\":\"{}\",\"height\":{},\"block_timestamp\":{}}}", to_hex_rev(id), h, t),
                None => format!("{{\"txid\":\"{}\",\"height\":null,\"block_timestamp\":null}}", to_hex_rev(id)),
            }).collect::<Vec<_>>())
        })?;
        chains.push(format!("[{}]", seen.iter().map(|e| format!("[{}]", e.join(","))).collect::<Vec<_>>().join(",")));
    }
    Ok(format!("{{\"txs_seen\":{{\"external\":{},\"internal\":{}}},\"tip\":\"{}\"}}", chains[0], chains[1], to_hex_rev(&c.tip().hash())))
}

// ---- clients ----

pub struct EsploraClient { pub url: String, pub waterfalls: bool }

pub struct ElectrumClient { pub hostport: String }

/// A chain server as the sync code and the swap service see it.
pub enum Backend<'a> { Esplora(&'a EsploraClient), Electrum(&'a ElectrumClient) }

/// Where the chain has a transaction: txid, height and block time (None while unconfirmed).
pub type Seen = ([u8; 32], Option<u32>, Option<u32>);

fn seen_of(j: &Json, id_key: &str) -> Res<Seen> {
    let id = from_hex_rev32(j.get(id_key).str().unwrap_or(""))?;
    Ok((id, j.get("height").u64().map(|h| h as u32), j.get("block_timestamp").u64().map(|t| t as u32)))
}

impl Backend<'_> {
    fn tip(&self) -> Res<BlockHeader> {
        match self {
            Backend::Esplora(e) => {
                let hash = http_text(&e.url, "/blocks/tip/hash")?;
                BlockHeader::parse(&from_hex(&http_text(&e.url, &format!("/block/{}/header", hash))?)?)
            }
            Backend::Electrum(e) => {
                let r = electrum_call(&e.hostport, "blockchain.headers.subscribe", "[]")?;
                BlockHeader::parse(&from_hex(r.get("hex").str().unwrap_or(""))?)
            }
        }
    }
    pub fn get_tx(&self, id: &[u8; 32]) -> Res<Transaction> {
        let hex = match self {
            Backend::Esplora(e) => http_text(&e.url, &format!("/tx/{}/hex", to_hex_rev(id)))?,
            Backend::Electrum(e) => electrum_call(&e.hostport, "blockchain.transaction.get", &format!("[\"{}\"]", to_hex_rev(id)))?
                .str().unwrap_or("").to_string(),
        };
        Transaction::deserialize(&from_hex(&hex)?)
    }
    pub fn broadcast(&self, tx: &Transaction) -> Res<[u8; 32]> {
        let hex = to_hex(&tx.serialize());
        let id = match self {
            Backend::Esplora(e) => String::from_utf8_lossy(&http_request(&e.url, "POST", "/tx", hex.as_bytes())?).trim().to_string(),
            Backend::Electrum(e) => electrum_call(&e.hostport, "blockchain.transaction.broadcast", &format!("[{}]", json_str(&hex)))?
                .str().unwrap_or("").to_string(),
        };
        from_hex_rev32(&id)
    }
    pub fn history(&self, script: &[u8], times: &mut HashMap<u32, u32>) -> Res<Vec<Seen>> {
        match self {
            Backend::Esplora(e) => {
                let j = Json::parse(&http_text(&e.url, &format!("/scripthash/{}/txs", script_hash(script)))?)?;
                j.arr().iter().map(|t| {
                    let s = t.get("status");
                    Ok((from_hex_rev32(t.get("txid").str().unwrap_or(""))?, s.get("block_height").u64().map(|h| h as u32),
                        s.get("block_time").u64().map(|t| t as u32)))
                }).collect()
            }
            Backend::Electrum(e) => {
                let j = electrum_call(&e.hostport, "blockchain.scripthash.get_history", &format!("[\"{}\"]", script_hash(script)))?;
                j.arr().iter().map(|t| {
                    let h = t.get("height").u64().filter(|h| *h > 0).map(|h| h as u32);
                    let time = match h {
                        Some(h) => Some(match times.get(&h) {
                            Some(t) => *t,
                            None => {
                                let hex = electrum_call(&e.hostport, "blockchain.block.header", &format!("[{}]", h))?;
                                let t = BlockHeader::parse(&from_hex(hex.str().unwrap_or(""))?)?.time;
                                times.insert(h, t);
                                t
                            }
                        }),
                        None => None,
                    };
                    Ok((from_hex_rev32(t.get("tx_hash").str().unwrap_or(""))?, h, time))
                }).collect()
            }
        }
    }

    /// Where the chain has each transaction touching the wallet's scripts, and per chain one past
    /// the last index used.
    fn scan(&self, desc: &WolletDescriptor, to_index: u32) -> Res<(Vec<Seen>, [u32; 2])> {
        let (mut all, mut used) = (Vec::new(), [0; 2]);
        if let Backend::Esplora(EsploraClient { url, waterfalls: true, .. }) = self {
            let q = format!("/v2/waterfalls?descriptor={}&to_index={}", desc.url_encoded(), to_index);
            let j = Json::parse(&http_text(url, &q)?)?;
            for (c, chain) in ["external", "internal"].iter().enumerate() {
                let per_index = j.get("txs_seen").get(chain).arr();
                used[c] = per_index.len() as u32;
                for t in per_index.iter().flat_map(|p| p.arr()) { all.push(seen_of(t, "txid")?) }
            }
        } else {
            let mut times = HashMap::new();
            for chain in 0..2 {
                let per_index = scan_chain(desc, chain, to_index, |s| self.history(s, &mut times))?;
                used[chain as usize] = per_index.len() as u32;
                for h in per_index { all.extend(h) }
            }
        }
        let mut ids = HashSet::new();
        all.retain(|s| ids.insert(s.0));
        Ok((all, used))
    }

    /// What the wallet lacks: the transactions it does not hold and the ones whose place in the
    /// chain changed; None when nothing changed.
    fn full_scan(&self, w: &Wollet, to_index: u32) -> Res<Option<Update>> {
        let desc = w.state().descriptor.clone();
        let to_index = to_index.max(w.state().found); // at least as far as the wallet knows indexes are used
        let (seen, used) = self.scan(&desc, to_index)?;
        let mut txs = Vec::new();
        for (id, height, timestamp) in seen {
            let held = w.state().txs.get(&id).cloned();
            match held {
                Some(h) if h.height == height && h.timestamp == timestamp => {}
                Some(h) => txs.push(HeldTx { tx: h.tx, height, timestamp }),
                None => txs.push(HeldTx { tx: self.get_tx(&id)?, height, timestamp }),
            }
        }
        Ok(if txs.is_empty() { None } else { Some(Update { txs, used }) })
    }
}

fn update_buf(u: Option<Update>) -> RustBuffer {
    write_buf(|w| w.opt(u, |w, u| w.u64(new_obj(u))))
}

object!(uniffi_lwk_fn_clone_esploraclient, uniffi_lwk_fn_free_esploraclient, EsploraClient);

fn esplora_new(url: String, network: u64, waterfalls: bool) -> u64 {
    take::<Network>(network);
    new_obj(EsploraClient { url: url.trim_end_matches('/').to_string(), waterfalls })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_esploraclient_from_builder(builder: RustBuffer, st: &mut RustCallStatus) -> u64 {
    call(st, || {
        let mut r = builder.reader();
        let (url, network, waterfalls) = (r.string()?, r.u64()?, r.bool()?);
        Ok(esplora_new(url, network, waterfalls))
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_esploraclient_new(url: RustBuffer, network: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(esplora_new(url.into_string(), network, false)))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_esploraclient_new_waterfalls(url: RustBuffer, network: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(esplora_new(url.into_string(), network, true)))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_esploraclient_broadcast(ptr: u64, tx: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || {
        Ok(new_obj(Txid(Backend::Esplora(&take::<EsploraClient>(ptr)).broadcast(&take::<Transaction>(tx))?)))
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_esploraclient_full_scan(ptr: u64, wollet: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(update_buf(Backend::Esplora(&take::<EsploraClient>(ptr)).full_scan(&take::<Wollet>(wollet), 0)?)))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_esploraclient_full_scan_to_index(ptr: u64, wollet: u64, index: u32, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(update_buf(Backend::Esplora(&take::<EsploraClient>(ptr)).full_scan(&take::<Wollet>(wollet), index)?)))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_esploraclient_tip(ptr: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(Backend::Esplora(&take::<EsploraClient>(ptr)).tip()?)))
}

object!(uniffi_lwk_fn_clone_electrumclient, uniffi_lwk_fn_free_electrumclient, ElectrumClient);

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_electrumclient_new(electrumUrl: RustBuffer, tls: i8, _validateDomain: i8, st: &mut RustCallStatus) -> u64 {
    call(st, || {
        if tls != 0 { return err("TLS is not available in the stand-in; use tls = false") }
        let url = electrumUrl.into_string();
        let hostport = url.strip_prefix("tcp://").unwrap_or(&url).to_string();
        electrum_call(&hostport, "server.version", "[\"lwk\",\"1.4\"]")?;
        Ok(new_obj(ElectrumClient { hostport }))
    })
}

// ---- BlockHeader and Update ----

object!(uniffi_lwk_fn_clone_blockheader, uniffi_lwk_fn_free_blockheader, BlockHeader);

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_blockheader_block_hash(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_string(&to_hex_rev(&take::<BlockHeader>(ptr).hash()))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_blockheader_height(ptr: u64, st: &mut RustCallStatus) -> u32 {
    call(st, || Ok(take::<BlockHeader>(ptr).height))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_blockheader_merkle_root(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_string(&to_hex_rev(&take::<BlockHeader>(ptr).merkle_root))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_blockheader_prev_blockhash(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_string(&to_hex_rev(&take::<BlockHeader>(ptr).prev))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_blockheader_time(ptr: u64, st: &mut RustCallStatus) -> u32 {
    call(st, || Ok(take::<BlockHeader>(ptr).time))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_blockheader_version(ptr: u64, st: &mut RustCallStatus) -> u32 {
    call(st, || Ok(take::<BlockHeader>(ptr).version))
}

/// Transactions for a wallet, with where the chain has them, and per chain one past the last index the scan found used.
pub struct Update { pub txs: Vec<HeldTx>, pub used: [u32; 2] }

object!(uniffi_lwk_fn_clone_update, uniffi_lwk_fn_free_update, Update);

// ---- the wallet's view of its transactions ----

/// An output paying one of the wallet's scripts.
#[derive(Clone)]
pub struct WalletTxOut {
    pub outpoint: OutPoint,
    pub script: Vec<u8>,
    pub address: Address,
    pub height: Option<u32>,
    pub secrets: TxOutSecrets,
    pub chain: u32,
    pub index: u32,
}

pub struct WalletTx {
    pub tx: Transaction,
    pub txid: [u8; 32],
    pub height: Option<u32>,
    pub timestamp: Option<u32>,
    pub balance: BTreeMap<[u8; 32], i64>,
    pub fee: u64,
    pub kind: &'static str,
    pub inputs: Vec<Option<WalletTxOut>>,
    pub outputs: Vec<Option<WalletTxOut>>,
}

/// The wallet's output `vout` of `tx`, if the wallet owns it and it is explicit.
fn wallet_txout(st: &mut WolletState, tx: &Transaction, id: [u8; 32], vout: u32, height: Option<u32>) -> Option<WalletTxOut> {
    let o = tx.outputs.get(vout as usize)?;
    let (asset, value) = o.explicit_asset().zip(o.explicit_value())?;
    let (chain, index) = st.script_owner(&o.script_pubkey)?;
    let (script, _, blinding) = descriptor_script(&st.descriptor, chain, index);
    let address = Address::from_script(&script, Some(blinding), st.network.kind)?;
    Some(WalletTxOut { outpoint: OutPoint { txid: id, vout }, script: o.script_pubkey.clone(), address, height,
                       secrets: TxOutSecrets::explicit(asset, value), chain, index })
}

fn wallet_tx(st: &mut WolletState, h: &HeldTx) -> WalletTx {
    let id = h.tx.txid();
    let inputs: Vec<Option<WalletTxOut>> = h.tx.inputs.iter().map(|i| {
        let prev = st.txs.get(&i.previous_output.txid).cloned()?;
        wallet_txout(st, &prev.tx, i.previous_output.txid, i.previous_output.vout, prev.height)
    }).collect();
    let outputs: Vec<Option<WalletTxOut>> = (0..h.tx.outputs.len() as u32).map(|v| wallet_txout(st, &h.tx, id, v, h.height)).collect();
    let mut balance: BTreeMap<[u8; 32], i64> = BTreeMap::new();
    for o in outputs.iter().flatten() { *balance.entry(o.secrets.asset).or_default() += o.secrets.value as i64 }
    for i in inputs.iter().flatten() { *balance.entry(i.secrets.asset).or_default() -= i.secrets.value as i64 }
    balance.retain(|_, v| *v != 0);
    let all_mine = inputs.iter().all(|i| i.is_some())
        && h.tx.outputs.iter().zip(&outputs).all(|(o, w)| w.is_some() || o.is_fee());
    let kind = if h.tx.inputs.iter().any(|i| i.issuance.as_ref().map_or(false, |x| x.blinding_nonce == [0; 32])) { "issuance" }
        else if h.tx.inputs.iter().any(|i| i.issuance.is_some()) { "reissuance" }
        else if h.tx.outputs.iter().any(|o| o.script_pubkey.first() == Some(&0x6a) && o.explicit_value() != Some(0)) { "burn" }
        else if all_mine && inputs.iter().any(|i| i.is_some()) && outputs.iter().any(|o| o.is_some()) { "redeposit" }
        else if !balance.is_empty() && balance.values().all(|v| *v > 0) { "incoming" }
        else if !balance.is_empty() && balance.values().all(|v| *v < 0) { "outgoing" }
        else { "mixed" };
    let fee = h.tx.fee(&st.network.policy_asset);
    WalletTx { tx: h.tx.clone(), txid: id, height: h.height, timestamp: h.timestamp, balance, fee, kind, inputs, outputs }
}

/// The wallet's transactions, newest first (unconfirmed ones before all others).
fn wallet_txs(w: &Wollet) -> Vec<WalletTx> {
    let mut st = w.state();
    let held: Vec<HeldTx> = st.txs.values().cloned().collect();
    let mut v: Vec<WalletTx> = held.iter().map(|h| wallet_tx(&mut st, h)).collect();
    v.sort_by_key(|t| (std::cmp::Reverse(t.height.unwrap_or(u32::MAX)), t.txid));
    v
}

/// Every output the wallet received, and the ones no held transaction spends.
fn wallet_txos(w: &Wollet, unspent: bool) -> Vec<WalletTxOut> {
    let txs = wallet_txs(w);
    let spent: HashSet<OutPoint> = txs.iter().flat_map(|t| t.tx.inputs.iter().map(|i| i.previous_output)).collect();
    let mut v: Vec<WalletTxOut> = txs.into_iter().rev().flat_map(|t| t.outputs.into_iter().flatten())
        .filter(|o| !unspent || !spent.contains(&o.outpoint)).collect();
    v.sort_by_key(|o| (o.height.unwrap_or(u32::MAX), o.outpoint.txid, o.outpoint.vout));
    v
}

fn txs_buf(v: Vec<WalletTx>) -> RustBuffer {
    write_buf(|w| w.seq(v, |w, t| w.u64(new_obj(t))))
}

fn txos_buf(v: Vec<WalletTxOut>) -> RustBuffer {
    write_buf(|w| w.seq(v, |w, o| w.u64(new_obj(o))))
}

// The Wollet exports for sync are declared in wallet.rs; their bodies call these.

pub fn wollet_apply_update(w: &Wollet, u: &Update) -> Res<()> {
    let mut st = w.state();
    for h in &u.txs { st.txs.insert(h.tx.txid(), h.clone()); }
    // the wallet looks scripts up to GAP past the last one it found: walk it to the used indexes
    for c in 0..2u32 {
        let n = u.used[c as usize];
        for i in (GAP - 1..n).step_by(GAP as usize).chain(n.checked_sub(1)) {
            let s = descriptor_script(&st.descriptor, c, i).0;
            st.script_owner(&s.0);
        }
    }
    st.save()
}

pub fn wollet_apply_transaction(w: &Wollet, tx: &Transaction) -> Res<()> {
    let mut st = w.state();
    if st.txs.contains_key(&tx.txid()) { return Ok(()) }
    st.insert_tx(HeldTx { tx: tx.clone(), height: None, timestamp: None })
}

/// Balance per asset (hex id), from the unspent outputs.
pub fn wollet_balance(w: &Wollet) -> Res<RustBuffer> {
    let mut bal: BTreeMap<[u8; 32], u64> = BTreeMap::new();
    bal.insert(w.state().network.policy_asset, 0);
    for o in wallet_txos(w, true) { *bal.entry(o.secrets.asset).or_default() += o.secrets.value }
    Ok(write_buf(|w| w.seq(bal, |w, (a, v)| { w.string(&to_hex_rev(&a)); w.u64(v) })))
}

pub fn wollet_transactions(w: &Wollet) -> Res<RustBuffer> {
    Ok(txs_buf(wallet_txs(w)))
}

pub fn wollet_transactions_paginated(w: &Wollet, offset: u32, limit: u32) -> Res<RustBuffer> {
    Ok(txs_buf(wallet_txs(w).into_iter().skip(offset as usize).take(limit as usize).collect()))
}

pub fn wollet_transaction(w: &Wollet, txid: &Txid) -> Res<u64> {
    match wallet_txs(w).into_iter().find(|t| t.txid == txid.0) {
        Some(t) => Ok(new_obj(t)),
        None => err(format!("transaction {} is not in the wallet", txid)),
    }
}

pub fn wollet_utxos(w: &Wollet) -> Res<RustBuffer> {
    Ok(txos_buf(wallet_txos(w, true)))
}

pub fn wollet_txos(w: &Wollet) -> Res<RustBuffer> {
    Ok(txos_buf(wallet_txos(w, false)))
}

/// Scans through the Electrum server until the wallet holds `txid` (30 s at most).
pub fn wollet_wait_for_tx(w: &Wollet, txid: &Txid, client: &ElectrumClient) -> Res<u64> {
    let b = Backend::Electrum(client);
    for _ in 0..150 {
        if let Some(u) = b.full_scan(w, 0)? { wollet_apply_update(w, &u)? }
        if w.state().txs.contains_key(&txid.0) { return wollet_transaction(w, txid) }
        std::thread::sleep(Duration::from_millis(200));
    }
    err(format!("transaction {} did not reach the wallet", txid))
}

object!(uniffi_lwk_fn_clone_wallettx, uniffi_lwk_fn_free_wallettx, WalletTx);

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wallettx_balance(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || {
        let t = take::<WalletTx>(ptr);
        Ok(write_buf(|w| w.seq(&t.balance, |w, (a, v)| { w.string(&to_hex_rev(a)); w.u64(*v as u64) })))
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wallettx_fee(ptr: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(take::<WalletTx>(ptr).fee))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wallettx_height(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(write_buf(|w| w.opt(take::<WalletTx>(ptr).height, |w, h| w.u32(h)))))
}

fn opt_txouts_buf(v: &[Option<WalletTxOut>]) -> RustBuffer {
    write_buf(|w| w.seq(v, |w, o| w.opt(o.as_ref(), |w, o| w.u64(new_obj(o.clone())))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wallettx_inputs(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(opt_txouts_buf(&take::<WalletTx>(ptr).inputs)))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wallettx_outputs(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(opt_txouts_buf(&take::<WalletTx>(ptr).outputs)))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wallettx_timestamp(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(write_buf(|w| w.opt(take::<WalletTx>(ptr).timestamp, |w, t| w.u32(t)))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wallettx_tx(ptr: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(take::<WalletTx>(ptr).tx.clone())))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wallettx_txid(ptr: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(Txid(take::<WalletTx>(ptr).txid))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wallettx_type_(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_string(take::<WalletTx>(ptr).kind)))
}

/// `<explorer>tx/<txid>#blinded=` and, for each blinded input then output of the wallet,
/// value,asset,value blinding factor,asset blinding factor.
#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wallettx_unblinded_url(ptr: u64, explorerUrl: RustBuffer, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || {
        let t = take::<WalletTx>(ptr);
        let blinded = |o: &&WalletTxOut| o.secrets.asset_bf != [0; 32] || o.secrets.value_bf != [0; 32];
        let parts: Vec<String> = t.inputs.iter().flatten().chain(t.outputs.iter().flatten()).filter(blinded)
            .map(|o| format!("{},{},{},{}", o.secrets.value, to_hex_rev(&o.secrets.asset), to_hex_rev(&o.secrets.value_bf), to_hex_rev(&o.secrets.asset_bf)))
            .collect();
        Ok(RustBuffer::from_string(&format!("{}tx/{}#blinded={}", explorerUrl.into_string(), to_hex_rev(&t.txid), parts.join(","))))
    })
}

object!(uniffi_lwk_fn_clone_wallettxout, uniffi_lwk_fn_free_wallettxout, WalletTxOut);

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wallettxout_address(ptr: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(take::<WalletTxOut>(ptr).address.clone())))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wallettxout_ext_int(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(write_buf(|w| w.i32(take::<WalletTxOut>(ptr).chain as i32 + 1))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wallettxout_height(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(write_buf(|w| w.opt(take::<WalletTxOut>(ptr).height, |w, h| w.u32(h)))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wallettxout_outpoint(ptr: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(take::<WalletTxOut>(ptr).outpoint)))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wallettxout_script_pubkey(ptr: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(Script(take::<WalletTxOut>(ptr).script.clone()))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wallettxout_unblinded(ptr: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(take::<WalletTxOut>(ptr).secrets.clone())))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_wallettxout_wildcard_index(ptr: u64, st: &mut RustCallStatus) -> u32 {
    call(st, || Ok(take::<WalletTxOut>(ptr).index))
}
