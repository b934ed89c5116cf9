//! Stand-in for the native `lwk` library: address exports.
//! Liquid and Bitcoin addresses parsed and printed for real (bech32/bech32m, base58check, and
//! blech32/blech32m with Elements' 12-character checksum),
//! networks, scripts with their asm, and QR codes from Debian's libqrencode.

use crate::ffi::*;
use std::fmt;

#[derive(Clone, Copy, PartialEq, Eq, Debug)]
pub enum NetKind { Liquid, LiquidTestnet, ElementsRegtest }

#[derive(Clone, PartialEq, Eq, Debug)]
pub struct Network { pub kind: NetKind, pub policy_asset: [u8; 32] }

#[derive(Clone, PartialEq, Eq, Debug)]
pub struct Script(pub Vec<u8>);

#[derive(Clone, PartialEq, Eq, Debug)]
pub struct Address { pub kind: NetKind, pub script: Script, pub blinding_pubkey: Option<[u8; 33]> }

#[derive(Clone, Copy, PartialEq, Eq, Debug)]
pub enum BtcNet { Bitcoin, Testnet, Regtest }

#[derive(Clone, PartialEq, Eq, Debug)]
pub struct BitcoinAddress { pub net: BtcNet, pub script: Script }

fn asset(hex: &str) -> [u8; 32] {
    from_hex_rev32(hex).unwrap()
}

impl Network {
    pub fn mainnet() -> Network {
        Network { kind: NetKind::Liquid, policy_asset: asset("6f0279e9ed041c3d710a9f57d0c02928416460c4b722ae3457a11eec381c526d") }
    }
    pub fn testnet() -> Network {
        Network { kind: NetKind::LiquidTestnet, policy_asset: asset("144c654344aa716d6f3abcc1ca90e5641e4e2a7f633bc09fe3baf64585819a49") }
    }
    pub fn regtest_default() -> Network {
        Network { kind: NetKind::ElementsRegtest, policy_asset: asset("5ac9f65c0efcc4775e0baec4ec03abdde22473cd3cf33c0419ca290e0751b225") }
    }
    pub fn is_mainnet(&self) -> bool {
        self.kind == NetKind::Liquid
    }
    pub fn of(kind: NetKind) -> Network {
        match kind {
            NetKind::Liquid => Network::mainnet(),
            NetKind::LiquidTestnet => Network::testnet(),
            NetKind::ElementsRegtest => Network::regtest_default(),
        }
    }
}

impl fmt::Display for Network {
    fn fmt(&self, f: &mut fmt::Formatter) -> fmt::Result {
        match self.kind {
            NetKind::Liquid => write!(f, "Liquid"),
            NetKind::LiquidTestnet => write!(f, "LiquidTestnet"),
            NetKind::ElementsRegtest => write!(f, "ElementsRegtest {{ policy_asset: {} }}", to_hex_rev(&self.policy_asset)),
        }
    }
}

// ---- bech32 / bech32m / blech32 ----

const CHARSET: &[u8; 32] = b"qpzry9x8gf2tvdw0s3jn54khce6mua7l";
const BECH32M_CONST: u64 = 0x2bc830a3;
// Elements' blech32 checksum: bech32's polymod widened to 60 bits (12 characters).
const BLECH_GEN: [u64; 5] = [0x7d52fba40bd886, 0x5e8dbf1a03950c, 0x1c3a3c74072a18, 0x385d72fa0e5139, 0x7093e5a608865b];
const BLECH32M_CONST: u64 = 0x455972a3350f7a1;

fn polymod(v: &[u8]) -> u64 {
    const GEN: [u64; 5] = [0x3b6a57b2, 0x26508e6d, 0x1ea119fa, 0x3d4233dd, 0x2a1462b3];
    let mut chk = 1u64;
    for &x in v {
        let b = chk >> 25;
        chk = ((chk & 0x1ffffff) << 5) ^ x as u64;
        for (i, g) in GEN.iter().enumerate() {
            if (b >> i) & 1 == 1 { chk ^= g }
        }
    }
    chk
}

fn blech_polymod(v: &[u8]) -> u64 {
    let mut chk = 1u64;
    for &x in v {
        let b = chk >> 55;
        chk = ((chk & 0x7fffffffffffff) << 5) ^ x as u64;
        for (i, g) in BLECH_GEN.iter().enumerate() {
            if (b >> i) & 1 == 1 { chk ^= g }
        }
    }
    chk
}

fn hrp_expand(hrp: &str) -> Vec<u8> {
    let mut v: Vec<u8> = hrp.bytes().map(|c| c >> 5).collect();
    v.push(0);
    v.extend(hrp.bytes().map(|c| c & 31));
    v
}

/// Regroups bits, e.g. 8 -> 5 (with padding) for encoding and 5 -> 8 (without) for decoding.
pub fn convert_bits(data: &[u8], from: u32, to: u32, pad: bool) -> Res<Vec<u8>> {
    let (mut acc, mut bits, mut out) = (0u32, 0u32, Vec::new());
    let maxv = (1u32 << to) - 1;
    for &x in data {
        if (x as u32) >> from != 0 { return err("invalid data for bit conversion") }
        acc = (acc << from) | x as u32;
        bits += from;
        while bits >= to {
            bits -= to;
            out.push(((acc >> bits) & maxv) as u8);
        }
    }
    if pad {
        if bits > 0 { out.push(((acc << (to - bits)) & maxv) as u8) }
    } else if bits >= from || ((acc << (to - bits)) & maxv) != 0 {
        return err("invalid padding");
    }
    Ok(out)
}

fn encode_with(hrp: &str, data5: &[u8], checksum: &[u8]) -> String {
    let mut s = format!("{}1", hrp);
    s.extend(data5.iter().chain(checksum).map(|&d| CHARSET[d as usize] as char));
    s
}

/// bech32 (`m` false) or bech32m (`m` true) of 5-bit groups.
pub fn bech32_encode(hrp: &str, data5: &[u8], m: bool) -> String {
    let mut v = hrp_expand(hrp);
    v.extend_from_slice(data5);
    v.extend_from_slice(&[0; 6]);
    let p = polymod(&v) ^ if m { BECH32M_CONST } else { 1 };
    let chk: Vec<u8> = (0..6).map(|i| ((p >> (5 * (5 - i))) & 31) as u8).collect();
    encode_with(hrp, data5, &chk)
}

/// Splits a bech32-style string into its lowercase hrp and 5-bit groups (checksum included).
fn split_bech(s: &str) -> Res<(String, Vec<u8>)> {
    if s.chars().any(|c| c.is_ascii_lowercase()) && s.chars().any(|c| c.is_ascii_uppercase()) {
        return err("mixed case");
    }
    let s = s.to_ascii_lowercase();
    let pos = s.rfind('1').ok_or_else(|| LwkError::Generic("missing separator".into()))?;
    let (hrp, rest) = (&s[..pos], &s[pos + 1..]);
    if hrp.is_empty() || hrp.bytes().any(|c| !(33..=126).contains(&c)) {
        return err("invalid human-readable part");
    }
    let data = rest.bytes()
        .map(|c| CHARSET.iter().position(|&x| x == c).map(|p| p as u8))
        .collect::<Option<Vec<u8>>>()
        .ok_or_else(|| LwkError::Generic("invalid character".into()))?;
    Ok((hrp.to_string(), data))
}

/// Decodes and verifies a bech32/bech32m string: (hrp, 5-bit groups without checksum, is bech32m).
pub fn bech32_decode(s: &str) -> Res<(String, Vec<u8>, bool)> {
    if s.len() > 90 {
        return err("invalid bech32 length");
    }
    bech32_decode_long(s)
}

/// bech32_decode without the 90-character limit, for invoices and LNURLs.
pub fn bech32_decode_long(s: &str) -> Res<(String, Vec<u8>, bool)> {
    let (hrp, mut data) = split_bech(s)?;
    if data.len() < 6 {
        return err("invalid bech32 length");
    }
    let mut v = hrp_expand(&hrp);
    v.extend_from_slice(&data);
    let m = match polymod(&v) {
        1 => false,
        BECH32M_CONST => true,
        _ => return err("invalid checksum"),
    };
    data.truncate(data.len() - 6);
    Ok((hrp, data, m))
}

fn check_program(version: u8, program: &[u8]) -> Res<()> {
    if version > 16 || program.len() < 2 || program.len() > 40
        || (version == 0 && program.len() != 20 && program.len() != 32) {
        return err("invalid witness program");
    }
    Ok(())
}

/// A segwit address: bech32 for version 0, bech32m from version 1.
pub fn segwit_encode(hrp: &str, version: u8, program: &[u8]) -> String {
    let mut d = vec![version];
    d.extend(convert_bits(program, 8, 5, true).unwrap());
    bech32_encode(hrp, &d, version > 0)
}

/// (hrp, witness version, program) of a verified segwit address.
pub fn segwit_decode(s: &str) -> Res<(String, u8, Vec<u8>)> {
    let (hrp, data, m) = bech32_decode(s)?;
    if data.is_empty() {
        return err("empty data");
    }
    let (version, program) = (data[0], convert_bits(&data[1..], 5, 8, false)?);
    check_program(version, &program)?;
    if m != (version > 0) {
        return err("wrong checksum variant for the witness version");
    }
    Ok((hrp, version, program))
}

/// A blech32 (confidential segwit) address of `payload` = blinding pubkey || program.
pub fn blech32_encode(hrp: &str, version: u8, payload: &[u8]) -> String {
    let mut d = vec![version];
    d.extend(convert_bits(payload, 8, 5, true).unwrap());
    let mut v = hrp_expand(hrp);
    v.extend_from_slice(&d);
    v.extend_from_slice(&[0; 12]);
    let p = blech_polymod(&v) ^ if version > 0 { BLECH32M_CONST } else { 1 };
    let chk: Vec<u8> = (0..12).map(|i| ((p >> (5 * (11 - i))) & 31) as u8).collect();
    encode_with(hrp, &d, &chk)
}

/// (hrp, witness version, blinding pubkey || program) of a verified blech32/blech32m string.
pub fn blech32_decode(s: &str) -> Res<(String, u8, Vec<u8>)> {
    let (hrp, data) = split_bech(s)?;
    if data.len() < 13 {
        return err("invalid blech32 length");
    }
    let mut v = hrp_expand(&hrp);
    v.extend_from_slice(&data);
    if blech_polymod(&v) != if data[0] > 0 { BLECH32M_CONST } else { 1 } {
        return err("invalid checksum");
    }
    let d = &data[..data.len() - 12];
    Ok((hrp, d[0], convert_bits(&d[1..], 5, 8, false)?))
}

// ---- base58check ----

const B58: &[u8; 58] = b"123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz";

pub fn base58check_encode(payload: &[u8]) -> String {
    let mut data = payload.to_vec();
    data.extend_from_slice(&sha256d(payload)[..4]);
    let mut digits: Vec<u8> = Vec::new(); // base 58, little-endian
    for &b in &data {
        let mut carry = b as u32;
        for d in digits.iter_mut() {
            carry += (*d as u32) << 8;
            *d = (carry % 58) as u8;
            carry /= 58;
        }
        while carry > 0 {
            digits.push((carry % 58) as u8);
            carry /= 58;
        }
    }
    let zeros = data.iter().take_while(|&&b| b == 0).count();
    std::iter::repeat('1').take(zeros).chain(digits.iter().rev().map(|&d| B58[d as usize] as char)).collect()
}

pub fn base58check_decode(s: &str) -> Res<Vec<u8>> {
    let mut bytes: Vec<u8> = Vec::new(); // little-endian
    for c in s.bytes() {
        let mut carry = B58.iter().position(|&x| x == c)
            .ok_or_else(|| LwkError::Generic(format!("invalid base58 character {:?}", c as char)))? as u32;
        for b in bytes.iter_mut() {
            carry += (*b as u32) * 58;
            *b = carry as u8;
            carry >>= 8;
        }
        while carry > 0 {
            bytes.push(carry as u8);
            carry >>= 8;
        }
    }
    let zeros = s.bytes().take_while(|&c| c == b'1').count();
    let mut data = vec![0u8; zeros];
    data.extend(bytes.iter().rev());
    if data.len() < 4 {
        return err("base58 string too short");
    }
    let (payload, chk) = data.split_at(data.len() - 4);
    if sha256d(payload)[..4] != *chk {
        return err("invalid base58 checksum");
    }
    Ok(payload.to_vec())
}

// ---- scripts ----

enum Payload { Pkh([u8; 20]), Sh([u8; 20]), Segwit(u8, Vec<u8>) }

impl Script {
    fn payload(&self) -> Option<Payload> {
        let s = &self.0;
        if s.len() == 25 && s[..3] == [0x76, 0xa9, 0x14] && s[23..] == [0x88, 0xac] {
            return Some(Payload::Pkh(s[3..23].try_into().unwrap()));
        }
        if s.len() == 23 && s[..2] == [0xa9, 0x14] && s[22] == 0x87 {
            return Some(Payload::Sh(s[2..22].try_into().unwrap()));
        }
        if s.len() >= 4 && s.len() <= 42 && (s[0] == 0 || (0x51..=0x60).contains(&s[0])) && s[1] as usize == s.len() - 2 {
            let v = if s[0] == 0 { 0 } else { s[0] - 0x50 };
            if check_program(v, &s[2..]).is_ok() {
                return Some(Payload::Segwit(v, s[2..].to_vec()));
            }
        }
        None
    }
    fn of(p: &Payload) -> Script {
        Script(match p {
            Payload::Pkh(h) => [&[0x76, 0xa9, 0x14][..], h, &[0x88, 0xac]].concat(),
            Payload::Sh(h) => [&[0xa9, 0x14][..], h, &[0x87]].concat(),
            Payload::Segwit(v, prog) => [&[if *v == 0 { 0 } else { v + 0x50 }, prog.len() as u8][..], prog].concat(),
        })
    }
}

const OPS: &str = "OP_NOP OP_VER OP_IF OP_NOTIF OP_VERIF OP_VERNOTIF OP_ELSE OP_ENDIF OP_VERIFY OP_RETURN \
OP_TOALTSTACK OP_FROMALTSTACK OP_2DROP OP_2DUP OP_3DUP OP_2OVER OP_2ROT OP_2SWAP OP_IFDUP OP_DEPTH OP_DROP \
OP_DUP OP_NIP OP_OVER OP_PICK OP_ROLL OP_ROT OP_SWAP OP_TUCK OP_CAT OP_SUBSTR OP_LEFT OP_RIGHT OP_SIZE \
OP_INVERT OP_AND OP_OR OP_XOR OP_EQUAL OP_EQUALVERIFY OP_RESERVED1 OP_RESERVED2 OP_1ADD OP_1SUB OP_2MUL \
OP_2DIV OP_NEGATE OP_ABS OP_NOT OP_0NOTEQUAL OP_ADD OP_SUB OP_MUL OP_DIV OP_MOD OP_LSHIFT OP_RSHIFT \
OP_BOOLAND OP_BOOLOR OP_NUMEQUAL OP_NUMEQUALVERIFY OP_NUMNOTEQUAL OP_LESSTHAN OP_GREATERTHAN \
OP_LESSTHANOREQUAL OP_GREATERTHANOREQUAL OP_MIN OP_MAX OP_WITHIN OP_RIPEMD160 OP_SHA1 OP_SHA256 OP_HASH160 \
OP_HASH256 OP_CODESEPARATOR OP_CHECKSIG OP_CHECKSIGVERIFY OP_CHECKMULTISIG OP_CHECKMULTISIGVERIFY OP_NOP1 \
OP_CLTV OP_CSV OP_NOP4 OP_NOP5 OP_NOP6 OP_NOP7 OP_NOP8 OP_NOP9 OP_NOP10";

/// The script as opcodes and pushes, e.g. `OP_0 OP_PUSHBYTES_20 <hex>`.
pub fn script_to_asm(s: &[u8]) -> String {
    let ops: Vec<&str> = OPS.split(' ').collect();
    let mut out: Vec<String> = Vec::new();
    let mut i = 0;
    while i < s.len() {
        let op = s[i];
        i += 1;
        let (name, n) = match op {
            0 => ("OP_0".to_string(), 0),
            1..=0x4b => (format!("OP_PUSHBYTES_{}", op), op as usize),
            0x4c..=0x4e => {
                let w = [1, 2, 4][(op - 0x4c) as usize];
                if i + w > s.len() {
                    out.push("<unexpected end>".into());
                    break;
                }
                let n = s[i..i + w].iter().rev().fold(0usize, |a, &b| (a << 8) | b as usize);
                i += w;
                (format!("OP_PUSHDATA{}", w), n)
            }
            0x4f => ("OP_PUSHNUM_NEG1".to_string(), 0),
            0x50 => ("OP_RESERVED".to_string(), 0),
            0x51..=0x60 => (format!("OP_PUSHNUM_{}", op - 0x50), 0),
            0x61..=0xb9 => (ops[(op - 0x61) as usize].to_string(), 0),
            _ => (format!("OP_RETURN_{}", op), 0),
        };
        out.push(name);
        if n > 0 {
            if i + n > s.len() {
                out.push("<push past end>".into());
                break;
            }
            out.push(to_hex(&s[i..i + n]));
            i += n;
        }
    }
    out.join(" ")
}

// ---- Liquid addresses ----

struct Params { hrp: &'static str, blech_hrp: &'static str, p2pkh: u8, p2sh: u8, blinded: u8 }

fn params(k: NetKind) -> Params {
    match k {
        NetKind::Liquid => Params { hrp: "ex", blech_hrp: "lq", p2pkh: 57, p2sh: 39, blinded: 12 },
        NetKind::LiquidTestnet => Params { hrp: "tex", blech_hrp: "tlq", p2pkh: 36, p2sh: 19, blinded: 23 },
        NetKind::ElementsRegtest => Params { hrp: "ert", blech_hrp: "el", p2pkh: 235, p2sh: 75, blinded: 4 },
    }
}

const KINDS: [NetKind; 3] = [NetKind::Liquid, NetKind::LiquidTestnet, NetKind::ElementsRegtest];

fn parse_liquid(s: &str) -> Res<Address> {
    let lower = s.to_ascii_lowercase();
    let hrp = lower.rfind('1').map(|p| &lower[..p]).unwrap_or("");
    if let Some(&kind) = KINDS.iter().find(|k| params(**k).blech_hrp == hrp) {
        let (_, v, data) = blech32_decode(s)?;
        if data.len() < 33 {
            return err("blech32 payload too short");
        }
        check_program(v, &data[33..])?;
        let script = Script::of(&Payload::Segwit(v, data[33..].to_vec()));
        return Ok(Address { kind, script, blinding_pubkey: Some(data[..33].try_into().unwrap()) });
    }
    if let Some(&kind) = KINDS.iter().find(|k| params(**k).hrp == hrp) {
        let (_, v, prog) = segwit_decode(s)?;
        return Ok(Address { kind, script: Script::of(&Payload::Segwit(v, prog)), blinding_pubkey: None });
    }
    let d = base58check_decode(s).map_err(|e| if hrp.is_empty() { e } else { LwkError::Generic(format!("unknown prefix {:?}", hrp)) })?;
    let (prefix, pk, body) = match d.len() {
        21 => (None, None, &d[..]),
        55 => (Some(d[0]), Some(<[u8; 33]>::try_from(&d[2..35]).unwrap()), &d[1..2].iter().chain(&d[35..]).copied().collect::<Vec<u8>>()[..]),
        n => return err(format!("invalid base58 payload length {}", n)),
    };
    let hash: [u8; 20] = body[1..].try_into().unwrap();
    for kind in KINDS {
        let p = params(kind);
        if prefix.map_or(false, |x| x != p.blinded) {
            continue;
        }
        if body[0] == p.p2pkh || body[0] == p.p2sh {
            let pl = if body[0] == p.p2pkh { Payload::Pkh(hash) } else { Payload::Sh(hash) };
            return Ok(Address { kind, script: Script::of(&pl), blinding_pubkey: pk });
        }
    }
    err("unknown base58 version byte")
}

impl Address {
    pub fn parse(s: &str) -> Res<Address> {
        parse_liquid(s).map_err(|e| LwkError::Generic(format!("invalid address {:?}: {}", s, e.msg())))
    }
    pub fn from_script(script: &Script, blinding_pubkey: Option<[u8; 33]>, kind: NetKind) -> Option<Address> {
        script.payload().map(|_| Address { kind, script: script.clone(), blinding_pubkey })
    }
    pub fn to_unconfidential(&self) -> Address {
        Address { blinding_pubkey: None, ..self.clone() }
    }
}

impl fmt::Display for Address {
    fn fmt(&self, f: &mut fmt::Formatter) -> fmt::Result {
        let p = params(self.kind);
        let s = match (self.script.payload(), self.blinding_pubkey) {
            (Some(Payload::Segwit(v, prog)), Some(pk)) => blech32_encode(p.blech_hrp, v, &[&pk[..], &prog].concat()),
            (Some(Payload::Segwit(v, prog)), None) => segwit_encode(p.hrp, v, &prog),
            (Some(pl), pk) => {
                let (ver, h) = match pl { Payload::Pkh(h) => (p.p2pkh, h), Payload::Sh(h) => (p.p2sh, h), _ => unreachable!() };
                match pk {
                    Some(pk) => base58check_encode(&[&[p.blinded, ver][..], &pk, &h].concat()),
                    None => base58check_encode(&[&[ver][..], &h].concat()),
                }
            }
            (None, _) => format!("<script {}>", to_hex(&self.script.0)),
        };
        f.write_str(&s)
    }
}

// ---- Bitcoin addresses ----

fn btc_params(n: BtcNet) -> (&'static str, u8, u8) {
    match n {
        BtcNet::Bitcoin => ("bc", 0, 5),
        BtcNet::Testnet => ("tb", 111, 196),
        BtcNet::Regtest => ("bcrt", 111, 196),
    }
}

impl BitcoinAddress {
    pub fn parse(s: &str) -> Res<BitcoinAddress> {
        let lower = s.to_ascii_lowercase();
        let hrp = lower.rfind('1').map(|p| &lower[..p]).unwrap_or("");
        let nets = [BtcNet::Bitcoin, BtcNet::Testnet, BtcNet::Regtest];
        let r = if let Some(&net) = nets.iter().find(|n| btc_params(**n).0 == hrp) {
            segwit_decode(s).map(|(_, v, prog)| BitcoinAddress { net, script: Script::of(&Payload::Segwit(v, prog)) })
        } else {
            base58check_decode(s).and_then(|d| {
                if d.len() != 21 {
                    return err("invalid base58 payload length");
                }
                let h: [u8; 20] = d[1..].try_into().unwrap();
                match d[0] {
                    0 => Ok(BitcoinAddress { net: BtcNet::Bitcoin, script: Script::of(&Payload::Pkh(h)) }),
                    5 => Ok(BitcoinAddress { net: BtcNet::Bitcoin, script: Script::of(&Payload::Sh(h)) }),
                    111 => Ok(BitcoinAddress { net: BtcNet::Testnet, script: Script::of(&Payload::Pkh(h)) }),
                    196 => Ok(BitcoinAddress { net: BtcNet::Testnet, script: Script::of(&Payload::Sh(h)) }),
                    v => err(format!("unknown version byte {}", v)),
                }
            })
        };
        r.map_err(|e| LwkError::Generic(format!("invalid bitcoin address {:?}: {}", s, e.msg())))
    }
    pub fn is_mainnet(&self) -> bool {
        self.net == BtcNet::Bitcoin
    }
}

impl fmt::Display for BitcoinAddress {
    fn fmt(&self, f: &mut fmt::Formatter) -> fmt::Result {
        let (hrp, pkh, sh) = btc_params(self.net);
        let s = match self.script.payload() {
            Some(Payload::Segwit(v, prog)) => segwit_encode(hrp, v, &prog),
            Some(Payload::Pkh(h)) => base58check_encode(&[&[pkh][..], &h].concat()),
            Some(Payload::Sh(h)) => base58check_encode(&[&[sh][..], &h].concat()),
            None => format!("<script {}>", to_hex(&self.script.0)),
        };
        f.write_str(&s)
    }
}

// ---- QR codes (libqrencode) ----

#[repr(C)]
struct QRcode { version: i32, width: i32, data: *mut u8 }

#[link(name = "qrencode")]
extern "C" {
    fn QRcode_encodeString8bit(s: *const std::os::raw::c_char, version: i32, level: i32) -> *mut QRcode;
    fn QRcode_free(q: *mut QRcode);
}

/// The QR modules of `s` (true = dark), `width` per row, error correction level M.
fn qr_modules(s: &str) -> Res<(usize, Vec<bool>)> {
    let c = std::ffi::CString::new(s).map_err(|_| LwkError::Generic("NUL in QR text".into()))?;
    let q = unsafe { QRcode_encodeString8bit(c.as_ptr(), 0, 1) };
    if q.is_null() {
        return err("cannot encode the QR code");
    }
    let w = unsafe { (*q).width } as usize;
    let m = unsafe { std::slice::from_raw_parts((*q).data, w * w) }.iter().map(|b| b & 1 == 1).collect();
    unsafe { QRcode_free(q) };
    Ok((w, m))
}

/// Two module rows per line of block characters.
fn qr_text(s: &str) -> Res<String> {
    let (w, m) = qr_modules(s)?;
    let mut out = String::new();
    for y in (0..w).step_by(2) {
        for x in 0..w {
            let top = m[y * w + x];
            let bottom = y + 1 < w && m[(y + 1) * w + x];
            out.push(match (top, bottom) { (true, true) => '█', (true, false) => '▀', (false, true) => '▄', _ => ' ' });
        }
        out.push('\n');
    }
    Ok(out)
}

/// A 1-bit BMP of the QR with a 4-module quiet zone, `ppm` pixels per module, as a data URI.
fn qr_uri(s: &str, ppm: u8) -> Res<String> {
    if ppm == 0 {
        return err("pixel per module must be at least 1");
    }
    let (w, m) = qr_modules(s)?;
    let n = w + 8;
    let px = n * ppm as usize;
    let row = (px + 31) / 32 * 4;
    let mut bmp = Vec::new();
    let size = 62 + row * px;
    bmp.extend_from_slice(b"BM");
    for v in [size as u32, 0, 62, 40, px as u32, px as u32] {
        bmp.extend_from_slice(&v.to_le_bytes());
    }
    bmp.extend_from_slice(&1u16.to_le_bytes());
    bmp.extend_from_slice(&1u16.to_le_bytes());
    for v in [0u32, (row * px) as u32, 2835, 2835, 2, 0] {
        bmp.extend_from_slice(&v.to_le_bytes());
    }
    bmp.extend_from_slice(&[0xff, 0xff, 0xff, 0, 0, 0, 0, 0]); // 0 white, 1 black
    for py in (0..px).rev() {
        let mut line = vec![0u8; row];
        let my = (py / ppm as usize) as isize - 4;
        for pxx in 0..px {
            let mx = (pxx / ppm as usize) as isize - 4;
            if mx >= 0 && my >= 0 && (mx as usize) < w && (my as usize) < w && m[my as usize * w + mx as usize] {
                line[pxx / 8] |= 0x80 >> (pxx % 8);
            }
        }
        bmp.extend(line);
    }
    Ok(format!("data:image/bmp;base64,{}", crate::spend::base64_encode(&bmp)))
}

// ---- exports ----

crate::object!(uniffi_lwk_fn_clone_address, uniffi_lwk_fn_free_address, Address);

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_address_new(s: RustBuffer, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(Address::parse(&s.into_string())?)))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_address_is_blinded(ptr: u64, st: &mut RustCallStatus) -> i8 {
    call(st, || Ok(take::<Address>(ptr).blinding_pubkey.is_some() as i8))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_address_network(ptr: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(Network::of(take::<Address>(ptr).kind))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_address_qr_code_text(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_string(&qr_text(&take::<Address>(ptr).to_string())?)))
}

/// Pixels per module when the caller gives none.
const DEFAULT_PPM: u8 = 4;

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_address_qr_code_uri(ptr: u64, pixelPerModule: RustBuffer, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || {
        let a = take::<Address>(ptr);
        let ppm = pixelPerModule.reader().opt(|r| r.u8())?.unwrap_or(DEFAULT_PPM);
        Ok(RustBuffer::from_string(&qr_uri(&a.to_string(), ppm)?))
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_address_script_pubkey(ptr: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(take::<Address>(ptr).script.clone())))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_address_to_unconfidential(ptr: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(take::<Address>(ptr).to_unconfidential())))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_address_uniffi_trait_display(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_string(&take::<Address>(ptr).to_string())))
}

crate::object!(uniffi_lwk_fn_clone_bitcoinaddress, uniffi_lwk_fn_free_bitcoinaddress, BitcoinAddress);

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_bitcoinaddress_new(s: RustBuffer, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(BitcoinAddress::parse(&s.into_string())?)))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bitcoinaddress_is_mainnet(ptr: u64, st: &mut RustCallStatus) -> i8 {
    call(st, || Ok(take::<BitcoinAddress>(ptr).is_mainnet() as i8))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_bitcoinaddress_uniffi_trait_display(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_string(&take::<BitcoinAddress>(ptr).to_string())))
}

crate::object!(uniffi_lwk_fn_clone_network, uniffi_lwk_fn_free_network, Network);

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_network_mainnet(st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(Network::mainnet())))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_network_regtest_default(st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(Network::regtest_default())))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_network_testnet(st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(Network::testnet())))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_network_policy_asset(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_string(&to_hex_rev(&take::<Network>(ptr).policy_asset))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_network_uniffi_trait_display(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_string(&take::<Network>(ptr).to_string())))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_network_uniffi_trait_eq_eq(ptr: u64, other: u64, st: &mut RustCallStatus) -> i8 {
    call(st, || Ok((*take::<Network>(ptr) == *take::<Network>(other)) as i8))
}

crate::object!(uniffi_lwk_fn_clone_script, uniffi_lwk_fn_free_script, Script);

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_script_new(hex: RustBuffer, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(Script(from_hex(&hex.into_string())?))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_script_bytes(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(write_buf(|w| w.bytes(&take::<Script>(ptr).0))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_script_is_provably_unspendable(ptr: u64, st: &mut RustCallStatus) -> i8 {
    call(st, || Ok((take::<Script>(ptr).0.first() == Some(&0x6a)) as i8))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_script_to_asm(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_string(&script_to_asm(&take::<Script>(ptr).0))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_script_uniffi_trait_display(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_string(&to_hex(&take::<Script>(ptr).0))))
}
