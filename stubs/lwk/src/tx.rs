//! Stand-in for the native `lwk` library: tx exports.
//! Elements transactions read and written in their consensus serialization; ids, outpoints,
//! explicit outputs, and the plain key model (HMAC-SHA-256, not secp256k1) other areas share.

#![allow(unused_variables)]
use crate::ffi::*;

/// A txid in internal byte order; shown reversed.
#[derive(Clone, Copy, PartialEq, Eq, Hash, Debug)]
pub struct Txid(pub [u8; 32]);

impl std::fmt::Display for Txid {
    fn fmt(&self, f: &mut std::fmt::Formatter) -> std::fmt::Result {
        write!(f, "{}", to_hex_rev(&self.0))
    }
}

#[derive(Clone, Copy, PartialEq, Eq, Hash, Debug)]
pub struct OutPoint { pub txid: [u8; 32], pub vout: u32 }

impl OutPoint {
    pub fn parse(s: &str) -> Res<OutPoint> {
        let (t, v) = s.split_once(':').ok_or_else(|| LwkError::Generic(format!("invalid outpoint, expected txid:vout: {}", s)))?;
        let vout = v.parse::<u32>().map_err(|_| LwkError::Generic(format!("invalid vout: {}", v)))?;
        Ok(OutPoint { txid: from_hex_rev32(t)?, vout })
    }
}

impl std::fmt::Display for OutPoint {
    fn fmt(&self, f: &mut std::fmt::Formatter) -> std::fmt::Result {
        write!(f, "{}:{}", to_hex_rev(&self.txid), self.vout)
    }
}

/// An asset (or nonce) field: absent, explicit, or a 33-byte commitment (prefix 0x0a/0x0b).
#[derive(Clone, Debug, PartialEq)]
pub enum Confidential32 { Null, Explicit([u8; 32]), Commitment([u8; 33]) }

/// A value field: absent, explicit, or a 33-byte commitment (prefix 0x08/0x09).
#[derive(Clone, Debug, PartialEq)]
pub enum ConfidentialValue { Null, Explicit(u64), Commitment([u8; 33]) }

#[derive(Clone, Debug, PartialEq)]
pub struct AssetIssuance {
    pub blinding_nonce: [u8; 32],
    pub entropy: [u8; 32],
    pub amount: ConfidentialValue,
    pub inflation_keys: ConfidentialValue,
    pub amount_rangeproof: Vec<u8>,
    pub inflation_keys_rangeproof: Vec<u8>,
}

#[derive(Clone, Debug, PartialEq)]
pub struct TxIn {
    pub previous_output: OutPoint,
    pub is_pegin: bool,
    pub script_sig: Vec<u8>,
    pub sequence: u32,
    pub issuance: Option<AssetIssuance>,
    pub witness: Vec<Vec<u8>>,
    pub pegin_witness: Vec<Vec<u8>>,
}

impl TxIn {
    /// An input spending `prev`, no script, final sequence.
    pub fn new(prev: OutPoint) -> TxIn {
        TxIn { previous_output: prev, is_pegin: false, script_sig: vec![], sequence: 0xffff_ffff,
               issuance: None, witness: vec![], pegin_witness: vec![] }
    }
}

#[derive(Clone, Debug, PartialEq)]
pub struct TxOut {
    pub asset: Confidential32,
    pub value: ConfidentialValue,
    /// None for a null nonce, else the 33 bytes as serialized.
    pub nonce: Option<[u8; 33]>,
    pub script_pubkey: Vec<u8>,
    pub surjection_proof: Vec<u8>,
    pub rangeproof: Vec<u8>,
}

impl TxOut {
    pub fn explicit(script: Vec<u8>, asset: [u8; 32], value: u64) -> TxOut {
        TxOut { asset: Confidential32::Explicit(asset), value: ConfidentialValue::Explicit(value), nonce: None,
                script_pubkey: script, surjection_proof: vec![], rangeproof: vec![] }
    }
    pub fn explicit_asset(&self) -> Option<[u8; 32]> {
        match self.asset { Confidential32::Explicit(a) => Some(a), _ => None }
    }
    pub fn explicit_value(&self) -> Option<u64> {
        match self.value { ConfidentialValue::Explicit(v) => Some(v), _ => None }
    }
    /// A fee output has an empty script and explicit asset and value.
    pub fn is_fee(&self) -> bool {
        self.script_pubkey.is_empty() && self.explicit_asset().is_some() && self.explicit_value().is_some()
    }
    pub fn is_partially_blinded(&self) -> bool {
        self.explicit_asset().is_none() || self.explicit_value().is_none()
    }
}

#[derive(Clone, Debug, PartialEq)]
pub struct Transaction {
    pub version: u32,
    pub inputs: Vec<TxIn>,
    pub outputs: Vec<TxOut>,
    pub locktime: u32,
}

// ---- consensus encoding (little-endian, compact sizes) ----

struct Cur<'a> { b: &'a [u8], p: usize }

impl<'a> Cur<'a> {
    fn take(&mut self, n: usize) -> Res<&'a [u8]> {
        if n > self.b.len() - self.p {
            return err("transaction truncated");
        }
        let s = &self.b[self.p..self.p + n];
        self.p += n;
        Ok(s)
    }
    fn u8(&mut self) -> Res<u8> { Ok(self.take(1)?[0]) }
    fn u32(&mut self) -> Res<u32> { Ok(u32::from_le_bytes(self.take(4)?.try_into().unwrap())) }
    fn arr<const N: usize>(&mut self) -> Res<[u8; N]> { Ok(self.take(N)?.try_into().unwrap()) }
    fn varint(&mut self) -> Res<u64> {
        Ok(match self.u8()? {
            0xfd => u16::from_le_bytes(self.arr()?) as u64,
            0xfe => u32::from_le_bytes(self.arr()?) as u64,
            0xff => u64::from_le_bytes(self.arr()?),
            n => n as u64,
        })
    }
    fn varbytes(&mut self) -> Res<Vec<u8>> {
        let n = self.varint()?;
        if n > (self.b.len() - self.p) as u64 {
            return err("transaction truncated");
        }
        Ok(self.take(n as usize)?.to_vec())
    }
    fn stack(&mut self) -> Res<Vec<Vec<u8>>> {
        let n = self.varint()?;
        (0..n).map(|_| self.varbytes()).collect()
    }
    fn value(&mut self) -> Res<ConfidentialValue> {
        Ok(match self.u8()? {
            0 => ConfidentialValue::Null,
            1 => ConfidentialValue::Explicit(u64::from_be_bytes(self.arr()?)),
            p @ (8 | 9) => ConfidentialValue::Commitment(prefixed(p, self.arr()?)),
            p => return err(format!("invalid value prefix: {}", p)),
        })
    }
    fn asset(&mut self) -> Res<Confidential32> {
        Ok(match self.u8()? {
            0 => Confidential32::Null,
            1 => Confidential32::Explicit(self.arr()?),
            p @ (10 | 11) => Confidential32::Commitment(prefixed(p, self.arr()?)),
            p => return err(format!("invalid asset prefix: {}", p)),
        })
    }
    fn nonce(&mut self) -> Res<Option<[u8; 33]>> {
        Ok(match self.u8()? {
            0 => None,
            p => Some(prefixed(p, self.arr()?)),
        })
    }
}

fn prefixed(p: u8, rest: [u8; 32]) -> [u8; 33] {
    let mut a = [0u8; 33];
    a[0] = p;
    a[1..].copy_from_slice(&rest);
    a
}

fn put_varint(w: &mut Vec<u8>, n: u64) {
    match n {
        0..=0xfc => w.push(n as u8),
        0xfd..=0xffff => { w.push(0xfd); w.extend_from_slice(&(n as u16).to_le_bytes()) }
        0x10000..=0xffff_ffff => { w.push(0xfe); w.extend_from_slice(&(n as u32).to_le_bytes()) }
        _ => { w.push(0xff); w.extend_from_slice(&n.to_le_bytes()) }
    }
}

fn put_bytes(w: &mut Vec<u8>, b: &[u8]) {
    put_varint(w, b.len() as u64);
    w.extend_from_slice(b);
}

fn put_stack(w: &mut Vec<u8>, s: &[Vec<u8>]) {
    put_varint(w, s.len() as u64);
    s.iter().for_each(|x| put_bytes(w, x));
}

fn put_value(w: &mut Vec<u8>, v: &ConfidentialValue) {
    match v {
        ConfidentialValue::Null => w.push(0),
        ConfidentialValue::Explicit(x) => { w.push(1); w.extend_from_slice(&x.to_be_bytes()) }
        ConfidentialValue::Commitment(c) => w.extend_from_slice(c),
    }
}

fn put_asset(w: &mut Vec<u8>, a: &Confidential32) {
    match a {
        Confidential32::Null => w.push(0),
        Confidential32::Explicit(x) => { w.push(1); w.extend_from_slice(x) }
        Confidential32::Commitment(c) => w.extend_from_slice(c),
    }
}

impl TxIn {
    fn has_witness(&self) -> bool {
        !self.witness.is_empty() || !self.pegin_witness.is_empty()
            || self.issuance.as_ref().map_or(false, |i| !i.amount_rangeproof.is_empty() || !i.inflation_keys_rangeproof.is_empty())
    }
}

impl Transaction {
    pub fn deserialize(b: &[u8]) -> Res<Transaction> {
        let mut c = Cur { b, p: 0 };
        let version = c.u32()?;
        let flag = c.u8()?;
        if flag > 1 {
            return err(format!("invalid segwit flag: {}", flag));
        }
        let mut inputs = Vec::new();
        for _ in 0..c.varint()? {
            let txid = c.arr::<32>()?;
            let raw = c.u32()?;
            // the null outpoint (coinbase) keeps its vout; otherwise the high bits are flags
            let (vout, issued, pegin) = if raw == 0xffff_ffff { (raw, false, false) }
                else { (raw & 0x3fff_ffff, raw & 0x8000_0000 != 0, raw & 0x4000_0000 != 0) };
            let script_sig = c.varbytes()?;
            let sequence = c.u32()?;
            let issuance = if issued {
                Some(AssetIssuance { blinding_nonce: c.arr()?, entropy: c.arr()?, amount: c.value()?,
                    inflation_keys: c.value()?, amount_rangeproof: vec![], inflation_keys_rangeproof: vec![] })
            } else { None };
            inputs.push(TxIn { previous_output: OutPoint { txid, vout }, is_pegin: pegin, script_sig, sequence,
                               issuance, witness: vec![], pegin_witness: vec![] });
        }
        let mut outputs = Vec::new();
        for _ in 0..c.varint()? {
            outputs.push(TxOut { asset: c.asset()?, value: c.value()?, nonce: c.nonce()?, script_pubkey: c.varbytes()?,
                                 surjection_proof: vec![], rangeproof: vec![] });
        }
        let locktime = c.u32()?;
        if flag == 1 {
            for i in inputs.iter_mut() {
                let (a, k) = (c.varbytes()?, c.varbytes()?);
                if let Some(iss) = i.issuance.as_mut() {
                    iss.amount_rangeproof = a;
                    iss.inflation_keys_rangeproof = k;
                }
                i.witness = c.stack()?;
                i.pegin_witness = c.stack()?;
            }
            for o in outputs.iter_mut() {
                o.surjection_proof = c.varbytes()?;
                o.rangeproof = c.varbytes()?;
            }
        }
        if c.p != b.len() {
            return err(format!("{} trailing bytes after the transaction", b.len() - c.p));
        }
        Ok(Transaction { version, inputs, outputs, locktime })
    }

    fn has_witness(&self) -> bool {
        self.inputs.iter().any(|i| i.has_witness())
            || self.outputs.iter().any(|o| !o.surjection_proof.is_empty() || !o.rangeproof.is_empty())
    }

    fn encode(&self, witness: bool) -> Vec<u8> {
        let witness = witness && self.has_witness();
        let mut w = self.version.to_le_bytes().to_vec();
        w.push(witness as u8);
        put_varint(&mut w, self.inputs.len() as u64);
        for i in &self.inputs {
            w.extend_from_slice(&i.previous_output.txid);
            let mut vout = i.previous_output.vout;
            if i.issuance.is_some() { vout |= 0x8000_0000 }
            if i.is_pegin { vout |= 0x4000_0000 }
            w.extend_from_slice(&vout.to_le_bytes());
            put_bytes(&mut w, &i.script_sig);
            w.extend_from_slice(&i.sequence.to_le_bytes());
            if let Some(iss) = &i.issuance {
                w.extend_from_slice(&iss.blinding_nonce);
                w.extend_from_slice(&iss.entropy);
                put_value(&mut w, &iss.amount);
                put_value(&mut w, &iss.inflation_keys);
            }
        }
        put_varint(&mut w, self.outputs.len() as u64);
        for o in &self.outputs {
            put_asset(&mut w, &o.asset);
            put_value(&mut w, &o.value);
            match &o.nonce { None => w.push(0), Some(n) => w.extend_from_slice(n) }
            put_bytes(&mut w, &o.script_pubkey);
        }
        w.extend_from_slice(&self.locktime.to_le_bytes());
        if witness {
            for i in &self.inputs {
                let iss = i.issuance.as_ref();
                put_bytes(&mut w, iss.map_or(&[][..], |x| &x.amount_rangeproof));
                put_bytes(&mut w, iss.map_or(&[][..], |x| &x.inflation_keys_rangeproof));
                put_stack(&mut w, &i.witness);
                put_stack(&mut w, &i.pegin_witness);
            }
            for o in &self.outputs {
                put_bytes(&mut w, &o.surjection_proof);
                put_bytes(&mut w, &o.rangeproof);
            }
        }
        w
    }

    /// The full serialization, with the witness part when there is any.
    pub fn serialize(&self) -> Vec<u8> {
        self.encode(true)
    }

    pub fn serialize_no_witness(&self) -> Vec<u8> {
        self.encode(false)
    }

    pub fn txid(&self) -> [u8; 32] {
        sha256d(&self.serialize_no_witness())
    }

    /// Sum of the explicit fee outputs of `asset`.
    pub fn fee(&self, asset: &[u8; 32]) -> u64 {
        self.outputs.iter().filter(|o| o.is_fee() && o.explicit_asset().as_ref() == Some(asset))
            .filter_map(|o| o.explicit_value()).sum()
    }

    /// Weight: 4 per byte of the serialization without witnesses, 1 per byte of the rest.
    pub fn weight(&self) -> usize {
        let base = self.serialize_no_witness().len();
        base * 3 + self.serialize().len()
    }

    /// Elements discount vsize, kept simple: the weight without the bytes of the outputs'
    /// rangeproofs and surjection proofs (counted as if empty), divided by 4 rounded up.
    pub fn discount_vsize(&self) -> usize {
        let mut w = self.weight();
        if self.has_witness() {
            for o in &self.outputs {
                let (s, r) = (o.surjection_proof.len(), o.rangeproof.len());
                w -= s + r + varint_len(s) + varint_len(r) - 2;
            }
        }
        w.div_ceil(4)
    }
}

fn varint_len(n: usize) -> usize {
    match n { 0..=0xfc => 1, 0xfd..=0xffff => 3, 0x10000..=0xffff_ffff => 5, _ => 9 }
}

// ---- the plain key model (not secp256k1) ----

pub fn pubkey_of(sk: &[u8; 32]) -> [u8; 33] {
    prefixed(2, hmac(b"lwk-pubkey", sk))
}

pub fn sign_hash(sk: &[u8; 32], msg: &[u8; 32]) -> Vec<u8> {
    hmac(&pubkey_of(sk), msg).to_vec()
}

/// A signature verifies when it is the one `sign_hash` makes for the key behind `pk`.
pub fn verify_sig(pk: &[u8; 33], msg: &[u8; 32], sig: &[u8]) -> bool {
    hmac(pk, msg)[..] == *sig
}

/// A private key.
#[derive(Clone, PartialEq, Eq, Debug)]
pub struct SecretKey(pub [u8; 32]);

/// What unblinding an output gives; the stand-in's outputs are explicit, so factors are zero.
#[derive(Clone, PartialEq, Eq, Debug)]
pub struct TxOutSecrets { pub asset: [u8; 32], pub value: u64, pub asset_bf: [u8; 32], pub value_bf: [u8; 32] }

impl TxOutSecrets {
    pub fn explicit(asset: [u8; 32], value: u64) -> TxOutSecrets {
        TxOutSecrets { asset, value, asset_bf: [0; 32], value_bf: [0; 32] }
    }
}

#[derive(Clone, PartialEq, Eq, Debug)]
pub struct ValueBlindingFactor(pub [u8; 32]);

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_outpoint(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_outpoint(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_outpoint_from_parts(_txid: u64, _vout: u32, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_outpoint_new(_s: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_outpoint_txid(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_outpoint_vout(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u32 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_outpoint_uniffi_trait_display(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_secretkey(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_secretkey(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_secretkey_from_bytes(_bytes: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_secretkey_from_wif(_wif: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_secretkey_bytes(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_secretkey_sign(_ptr: u64, _pset: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_transaction(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_transaction(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_transaction_from_bytes(_bytes: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_transaction_from_string(_s: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_transaction_new(_hex: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_transaction_bytes(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_transaction_discount_vsize(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u32 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_transaction_fee(_ptr: u64, _policyAsset: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_transaction_inputs(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_transaction_outputs(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_transaction_to_bytes(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_transaction_txid(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_transaction_verify_tx_amt_proofs(_ptr: u64, _utxos: RustBuffer, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_transaction_uniffi_trait_display(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_txin(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_txin(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txin_outpoint(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txin_sequence(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u32 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_txout(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_txout(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_txout_from_explicit(_scriptPubkey: u64, _assetId: RustBuffer, _satoshi: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txout_asset(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txout_is_fee(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> i8 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txout_is_partially_blinded(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> i8 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txout_script_pubkey(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txout_unblind(_ptr: u64, _secretKey: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txout_unconfidential_address(_ptr: u64, _network: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txout_value(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_txoutsecrets(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_txoutsecrets(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txoutsecrets_asset(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txoutsecrets_asset_bf(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txoutsecrets_asset_commitment(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txoutsecrets_is_explicit(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> i8 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txoutsecrets_value(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txoutsecrets_value_bf(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txoutsecrets_value_commitment(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_txid(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_txid(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_txid_new(_hex: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txid_bytes(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txid_uniffi_trait_display(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_clone_valueblindingfactor(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_free_valueblindingfactor(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) {  }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_valueblindingfactor_from_bytes(_bytes: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_valueblindingfactor_from_string(_s: RustBuffer, _uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_valueblindingfactor_zero(_uniffi_out_err: &mut RustCallStatus) -> u64 { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_valueblindingfactor_to_bytes(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_valueblindingfactor_uniffi_trait_display(_ptr: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_func_derive_asset_id(_txin: u64, _contract: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_func_derive_token_id(_txin: u64, _contract: u64, _uniffi_out_err: &mut RustCallStatus) -> RustBuffer { Zero::zero() }
